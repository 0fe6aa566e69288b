package unnamed;

/**
 * Hub event: the session's send queue dropped video, so the encoder should send a key frame.
 */
public final class Backpressure implements PeerHubEvent {
    public final String connectionRequestId;

    public Backpressure(String connectionRequestId) {
        this.connectionRequestId = connectionRequestId;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Backpressure && connectionRequestId.equals(((Backpressure) other).connectionRequestId);
    }

    @Override
    public int hashCode() {
        return connectionRequestId.hashCode();
    }

    @Override
    public String toString() {
        return "Backpressure(connectionRequestId=" + connectionRequestId + ")";
    }
}
