package unnamed;

/** A reconnect challenge sent to a browser and awaiting its proof, with the timer that expires it. */
public final class PendingRequest {
    public final String deviceId;
    public final BrowserMetadata metadata;
    public final TimerHandle timeout;

    public PendingRequest(String deviceId, BrowserMetadata metadata, TimerHandle timeout) {
        this.deviceId = deviceId;
        this.metadata = metadata;
        this.timeout = timeout;
    }
}
