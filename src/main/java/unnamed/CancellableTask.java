package unnamed;

/** Something running that a CancellationSignal cancels (a cancellable continuation): cause may be null. */
public interface CancellableTask {
    boolean cancel(Throwable cause);
}
