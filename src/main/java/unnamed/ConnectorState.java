package unnamed;

/** A pending connect or heartbeat job of the signaling client, which can still be called off. */
public interface ConnectorState {
    void cancel();
}
