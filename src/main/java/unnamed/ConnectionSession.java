package unnamed;

/**
 * The incoming pairing request the request sheet shows (its code, device id and browser).
 */
public final class ConnectionSession {
    public final ConnectionRequest request;

    public ConnectionSession(ConnectionRequest request) {
        this.request = request;
    }
}
