/*
 * Immutable holder of what one pairing request reported, all set once by the constructor: seven
 * descriptive strings, screen and viewport sizes as ints, and the GPU vendor and renderer strings.
 */
package unnamed;

/**
 * What a browser asking to pair reported (the incoming-request sheet's rows).
 */
public final class BrowserInfo {
    public final String name;
    public final String version;
    public final String os;
    public final String platform;
    public final String userAgent;
    public final String language;
    public final String timezone;
    /**
     * The four sizes are plain ints with no check, so any value the constructor receives,
     * including zero or a negative one, is kept as given.
     */
    public final int screenWidth;
    public final int screenHeight;
    public final int viewportWidth;
    public final int viewportHeight;
    public final String gpuVendor;
    public final String gpuRenderer;

    public BrowserInfo(String name, String version, String os, String platform, String userAgent, String language, String timezone,
            int screenWidth, int screenHeight, int viewportWidth, int viewportHeight, String gpuVendor, String gpuRenderer) {
        this.name = name;
        this.version = version;
        this.os = os;
        this.platform = platform;
        this.userAgent = userAgent;
        this.language = language;
        this.timezone = timezone;
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.gpuVendor = gpuVendor;
        this.gpuRenderer = gpuRenderer;
    }

}
