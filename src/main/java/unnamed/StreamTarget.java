package unnamed;

/**
 * The running stream (FenmeVanService.activeStream): the service run it was started in, which
 * the browser messages forwarded to it are checked against, and the owner of its virtual display.
 */
public final class StreamTarget {
    public final ServiceEvent event;
    public final EventSource owner;

    public StreamTarget(ServiceEvent event, EventSource owner) {
        this.event = event;
        this.owner = owner;
    }
}
