/*
 * Renders one group of labelled rows from a device's client info, with the id choosing the group:
 * browser and system details, hardware details, or a capability summary. Each group runs only when
 * the composer's shouldExecute check passes on the changed mask. Otherwise it skips to the end of
 * its group.
 */
package unnamed;

public final class DeviceInfoLambda implements ComposeLambda {
    public final int id;
    public final DeviceDetails state;

    public DeviceInfoLambda(DeviceDetails state, int id) {
        this.id = id;
        this.state = state;
    }

    public final Object invoke(Object composerArg, Object changed) {
        int i = this.id;
        Unit unit = Unit.INSTANCE;
        Composer composer = (Composer) composerArg;
        int intValue = ((Integer) changed).intValue();
        switch (i) {
            case 0:
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    ClientInfo info = state.info;
                    // Name and version are joined by a space and then trimmed, so a stray leading
                    // or trailing space from a blank part is dropped.
                    InfoRows.row("浏览器", StringUtils.trim(info.browserName + " " + info.browserVersion).toString(), composer, 6);
                    InfoRows.row("操作系统", info.os, composer, 6);
                    InfoRows.row("平台", info.platform, composer, 6);
                    InfoRows.row("语言 / 时区", info.language + " / " + info.timeZone, composer, 6);
                    InfoRows.row("网页版本", info.webVersion, composer, 6);
                    InfoRows.row("User-Agent", info.userAgent, composer, 6);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            case 1:
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    ClientInfo info2 = state.info;
                    // Dimensions render as width × height, for example 1920 × 1080.
                    InfoRows.row("屏幕", info2.screenWidth + " × " + info2.screenHeight, composer, 6);
                    InfoRows.row("视口", info2.viewportWidth + " × " + info2.viewportHeight, composer, 6);
                    InfoRows.row("像素比 / 触控", info2.pixelRatio + " / " + info2.touchPoints, composer, 6);
                    Integer cpuCores = info2.cpuCores;
                    // A null core count or memory size shows a fallback label instead of a number.
                    // Memory prints as a double, so 8 becomes 8.0 GB.
                    InfoRows.row("CPU", cpuCores != null ? String.valueOf(cpuCores.intValue()) : "未知", composer, 6);
                    Number memoryGb = info2.memoryGb;
                    InfoRows.row("内存", memoryGb != null ? memoryGb.doubleValue() + " GB" : "未知", composer, 6);
                    InfoRows.row("GPU", info2.gpuVendor + " · " + info2.gpuRenderer, composer, 6);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            // Any id other than 0 or 1 renders the capability summary.
            default:
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    String capabilities = state.info.capabilities;
                    // A blank summary, such as one made only of spaces, shows a fallback label.
                    InfoRows.row("能力摘要", StringUtils.isBlank(capabilities) ? "未提供" : capabilities, composer, 6);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
        }
    }
}
