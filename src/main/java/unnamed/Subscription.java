package unnamed;

/** A subscriber's request to a snapshot flow manager; equal requests share one flow. */
public interface Subscription {
}
