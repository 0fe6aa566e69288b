/*
 * Renders the five identity rows of a browser's details from a DeviceInfoState plus the live
 * connection count.
 */
package unnamed;

/**
 * The "身份与连接" section of a paired browser's details: name, device id, when it was paired and
 * last seen, and its current connections (connections).
 */
public final class DeviceInfoRow implements ComposeLambda {
    public final int connections;
    public final int kind;
    public final DeviceInfoState state;

    public DeviceInfoRow(int connections, int kind, DeviceInfoState state) {
        this.connections = connections;
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        xe0 composer = (xe0) composerArg;
        int changed = ((Number) changedArg).intValue();
        if (!composer.O(changed & 1, (changed & 3) != 2)) {
            composer.R();
            return UnitObject.INSTANCE;
        }
        InfoRows.row("名称", state.name, composer, 6);
        InfoRows.row("设备号", state.id, composer, 6);
        // A timestamp of 0 or less means the time was never recorded, so the row shows the unknown
        // text instead of a formatted time.
        InfoRows.row("配对时间", state.pairedAt > 0 ? AndroidUtils.formatTimestamp(state.pairedAt) : "未知", composer, 6);
        InfoRows.row("最近在线", state.lastSeenAt > 0 ? AndroidUtils.formatTimestamp(state.lastSeenAt) : "未知", composer, 6);
        // Zero or fewer connections shows the not-connected text. A count of 2 shows "2 个".
        InfoRows.row("当前连接", connections > 0 ? connections + " 个" : "未连接", composer, 6);
        return UnitObject.INSTANCE;
    }
}
