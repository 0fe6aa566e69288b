package unnamed;

/**
 * What the pairing screens and the approval notification show of a browser: its BrowserMetadata
 * as display strings (absent values empty), under both names the screens use (browserName/name,
 * osName/os, timeZone/timezone, webGlVendor/gpuVendor ...).
 */
public final class ClientMetadata {
    public final String browserName;
    public final String browserVersion;
    public final String osName;
    public final String platform;
    public final String userAgent;
    public final String language;
    public final String timeZone;
    public final int screenWidth;
    public final int screenHeight;
    public final int viewportWidth;
    public final int viewportHeight;
    public final String webGlVendor;
    public final String webGlRenderer;
    public final String name;
    public final String version;
    public final String os;
    public final String timezone;
    public final String gpuVendor;
    public final String gpuRenderer;

    public ClientMetadata(String browserName, String browserVersion, String osName, String platform, String userAgent, String language,
            String timeZone, int screenWidth, int screenHeight, int viewportWidth, int viewportHeight, String webGlVendor, String webGlRenderer) {
        this.browserName = nonNull(browserName);
        this.browserVersion = nonNull(browserVersion);
        this.osName = nonNull(osName);
        this.platform = nonNull(platform);
        this.userAgent = nonNull(userAgent);
        this.language = nonNull(language);
        this.timeZone = nonNull(timeZone);
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.webGlVendor = nonNull(webGlVendor);
        this.webGlRenderer = nonNull(webGlRenderer);
        this.name = this.browserName;
        this.version = this.browserVersion;
        this.os = this.osName;
        this.timezone = this.timeZone;
        this.gpuVendor = this.webGlVendor;
        this.gpuRenderer = this.webGlRenderer;
    }

    /** The display view of a browser's metadata (null gives an all-empty view). */
    public static ClientMetadata of(BrowserMetadata m) {
        if (m == null) {
            return new ClientMetadata(null, null, null, null, null, null, null, 0, 0, 0, 0, null, null);
        }
        return new ClientMetadata(m.browserName, m.browserVersion, m.operatingSystem, m.platform, m.userAgent, m.language, m.timeZone,
                m.screenWidth, m.screenHeight, m.viewportWidth, m.viewportHeight, m.webGlVendor, m.webGlRenderer);
    }

    /** The string pairs of this view, keyed by BrowserMetadata's field names (for the paired-device store). */
    public java.util.LinkedHashMap<String, String> toMap() {
        java.util.LinkedHashMap<String, String> map = new java.util.LinkedHashMap<>();
        map.put("browserName", browserName);
        map.put("browserVersion", browserVersion);
        map.put("operatingSystem", osName);
        map.put("platform", platform);
        map.put("userAgent", userAgent);
        map.put("language", language);
        map.put("timeZone", timeZone);
        map.put("screenWidth", String.valueOf(screenWidth));
        map.put("screenHeight", String.valueOf(screenHeight));
        map.put("viewportWidth", String.valueOf(viewportWidth));
        map.put("viewportHeight", String.valueOf(viewportHeight));
        map.put("webGlVendor", webGlVendor);
        map.put("webGlRenderer", webGlRenderer);
        return map;
    }

    private static String nonNull(String value) {
        return value == null ? "" : value;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ClientMetadata)) {
            return false;
        }
        ClientMetadata that = (ClientMetadata) other;
        return browserName.equals(that.browserName) && browserVersion.equals(that.browserVersion) && osName.equals(that.osName)
                && platform.equals(that.platform) && userAgent.equals(that.userAgent) && language.equals(that.language)
                && timeZone.equals(that.timeZone) && screenWidth == that.screenWidth && screenHeight == that.screenHeight
                && viewportWidth == that.viewportWidth && viewportHeight == that.viewportHeight
                && webGlVendor.equals(that.webGlVendor) && webGlRenderer.equals(that.webGlRenderer);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(browserName, browserVersion, osName, platform, userAgent, language, timeZone,
                screenWidth, screenHeight, viewportWidth, viewportHeight, webGlVendor, webGlRenderer);
    }

    @Override
    public String toString() {
        return "ClientMetadata(browserName=" + browserName + ", browserVersion=" + browserVersion + ", osName=" + osName
                + ", platform=" + platform + ", language=" + language + ", timeZone=" + timeZone + ")";
    }
}
