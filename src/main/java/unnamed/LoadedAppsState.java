/*
 * Wraps a list of loaded apps as a LoadedState2 value. Its equality, hash and text all come from
 * that list alone, so two instances with equal lists compare equal and hash alike. hashCode calls
 * the list directly, so it needs apps to be non-null.
 */
package unnamed;

import java.util.List;

// 已加载应用列表状态
public final class LoadedAppsState implements LoadedState2 {

    // 存储的应用列表
    public final List apps; // 应用列表

    // 构造函数：创建已加载应用状态
    public LoadedAppsState(List apps) {
        this.apps = apps; // 赋值给成员变量
    }

    // 比较方法：判断两个LoadedAppsState是否相等
    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true; // 同一对象
        if (!(other instanceof LoadedAppsState)) return false; // 类型不匹配

        LoadedAppsState that = (LoadedAppsState) other; // 向下转型
        if (!Intrinsics.areEqual(this.apps, that.apps)) return false; // 应用列表不同

        return true; // 应用列表相同
    }

    // 哈希码方法：返回基于应用列表的哈希值
    @Override
    public final int hashCode() {
        return this.apps.hashCode(); // 返回应用列表的哈希码
    }

    // 字符串方法：返回可读字符串表示
    @Override
    public final String toString() {
        return "Loaded(apps=" + this.apps + ")"; // 构造字符串
    }
}
