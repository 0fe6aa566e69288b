package unnamed;

import java.util.Collections;
import java.util.Map;

/**
 * What a paired browser reported about itself (its BrowserMetadata, stored as a name -> text map
 * in its record), in the form the details page shows it.
 */
public final class ClientInfo {
    public final String browserName;
    public final String browserVersion;
    public final String os;
    public final String platform;
    public final String language;
    public final String timeZone;
    public final String webVersion;
    public final String userAgent;
    public final String screenWidth;
    public final String screenHeight;
    public final String viewportWidth;
    public final String viewportHeight;
    public final String pixelRatio;
    public final String touchPoints;
    public final Integer cpuCores;
    public final Number memoryGb;
    public final String gpuVendor;
    public final String gpuRenderer;
    public final String capabilities;

    public ClientInfo(Map<String, String> metadata) {
        Map<String, String> m = metadata != null ? metadata : Collections.emptyMap();
        this.browserName = text(m, "browserName");
        this.browserVersion = m.getOrDefault("browserVersion", "");
        this.os = text(m, "operatingSystem");
        this.platform = text(m, "platform");
        this.language = text(m, "language");
        this.timeZone = text(m, "timeZone");
        this.webVersion = text(m, "pageVersion");
        this.userAgent = text(m, "userAgent");
        this.screenWidth = text(m, "screenWidth");
        this.screenHeight = text(m, "screenHeight");
        this.viewportWidth = text(m, "viewportWidth");
        this.viewportHeight = text(m, "viewportHeight");
        this.pixelRatio = text(m, "pixelRatio");
        this.touchPoints = text(m, "touchPoints");
        this.cpuCores = integer(m.get("hardwareConcurrency"));
        this.memoryGb = number(m.get("deviceMemoryGb"));
        this.gpuVendor = text(m, "webGlVendor");
        this.gpuRenderer = text(m, "webGlRenderer");
        this.capabilities = m.getOrDefault("mediaCapabilities", "");
    }

    private static String text(Map<String, String> m, String key) {
        String value = m.get(key);
        return value == null || value.trim().isEmpty() ? "未知" : value;
    }

    private static Integer integer(String value) {
        try {
            return value == null ? null : Integer.valueOf(value.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static Number number(String value) {
        try {
            return value == null ? null : Double.valueOf(value.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
