package unnamed;

import java.util.Set;

/**
 * A snapshot flow's wait for changes (SwitchingLambda 12): the objects it read (observed, or the
 * keys when no set was made) and the waiter resumed when an applied change touches one of them.
 */
public final class SubscriptionManager {
    public final Object lock = new Object();
    public StateSet observed;
    public Set keys;
    public Resumable waiter;
}
