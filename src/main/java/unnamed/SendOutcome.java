package unnamed;

/** Outcome of queuing a video frame on one session: queued, and whether a drop must be reported. */
public final class SendOutcome {
    public final boolean queued;
    public final boolean dropped;

    public SendOutcome(boolean queued, boolean dropped) {
        this.queued = queued;
        this.dropped = dropped;
    }
}
