package unnamed;

/** androidx.concurrent's AbstractResolvableFuture state: value, listeners and waiters, swapped by an AtomicHelper. */
public abstract class FutureState {
    public volatile Object value;
    public volatile Listener listeners;
    public volatile Waiter waiters;
}
