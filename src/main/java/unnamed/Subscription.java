package unnamed;

/** A subscriber of a snapshot flow manager; a manager compares subscriptions with equals. */
public interface Subscription {
}
