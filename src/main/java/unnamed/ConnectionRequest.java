package unnamed;

/**
 * A browser's pairing request as the request sheet shows it: the connection code it used, its
 * device id, what it reported about itself, and the request id the answer goes back to.
 */
public final class ConnectionRequest {
    public final String code;
    public final String deviceId;
    public final BrowserInfo browser;
    public final String requestId;

    public ConnectionRequest(String code, String deviceId, BrowserInfo browser, String requestId) {
        this.code = code;
        this.deviceId = deviceId;
        this.browser = browser;
        this.requestId = requestId;
    }
}
