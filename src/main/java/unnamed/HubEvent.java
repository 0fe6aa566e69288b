package unnamed;

/** An event FetchLoopLambda sends to an EventHub's channel, as is or wrapped. */
public interface HubEvent {
}
