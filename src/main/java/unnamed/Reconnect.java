/*
 * Carries a device ID and browser metadata for a reconnect, exposing the ID through
 * DeviceIdentified. Equality compares both fields with Intrinsics.areEqual, and the hash is
 * deviceId hash times 31 plus metadata hash. hashCode reads both fields directly, so both must be
 * non-null.
 */
package unnamed;

// 重连的配对消息数据类
public final class Reconnect implements DeviceIdentified {

    // 字段：设备ID
    public final String deviceId; // 设备ID
    // 字段：浏览器元数据
    public final BrowserMetadata metadata; // 浏览器元数据对象

    // 构造函数：创建配对消息实例
    public Reconnect(String deviceId, BrowserMetadata metadata) {
        this.deviceId = deviceId; // 赋值设备ID
        this.metadata = metadata; // 赋值浏览器元数据
    }

    // 获取设备ID：返回当前设备ID
    @Override // 重写接口方法
    public final String getDeviceId() {
        return this.deviceId; // 返回设备ID
    }

    // 比较方法：判断两个配对消息是否相等
    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true; // 同一对象
        if (!(other instanceof Reconnect)) return false; // 类型不匹配

        Reconnect that = (Reconnect) other; // 向下转型

        if (!Intrinsics.areEqual(this.deviceId, that.deviceId)) return false; // 设备ID不同
        if (!Intrinsics.areEqual(this.metadata, that.metadata)) return false; // 浏览器元数据不同
        return true; // 所有字段相等
    }

    // 哈希码方法：返回基于所有字段的哈希值
    @Override
    public final int hashCode() {
        int result = deviceId.hashCode(); // 设备ID哈希
        // For example, deviceId hash 2 and metadata hash 7 give 2 * 31 + 7 = 69.
        result = result * 31 + metadata.hashCode(); // 结合浏览器元数据哈希
        return result; // 返回结果
    }

    // 字符串方法：返回可读字符串表示
    @Override
    public final String toString() {
        return "Reconnect(deviceId=" + deviceId + ", metadata=" + metadata + ")"; // 构造字符串
    }
}
