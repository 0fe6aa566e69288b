package unnamed;

/** What subscribed to a snapshot flow manager (compared with equals: an equal subscription may ask again). */
public interface Subscription {
}
