package unnamed;

/** A HubEvent wrapped for sending (FetchLoopLambda variant 0). */
public final class EventEnvelope implements HubEvent {
    public final HubEvent event;

    public EventEnvelope(HubEvent event) {
        this.event = event;
    }

    @Override
    public String toString() {
        return "EventEnvelope(" + event + ')';
    }
}
