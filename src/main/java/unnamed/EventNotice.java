package unnamed;

/** A HubEvent wrapped as a notice (FetchLoopLambda's other variants). */
public final class EventNotice implements HubEvent {
    public final HubEvent event;

    public EventNotice(HubEvent event) {
        this.event = event;
    }

    @Override
    public String toString() {
        return "EventNotice(" + event + ')';
    }
}
