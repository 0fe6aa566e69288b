package unnamed;

/**
 * A basic interface for an operation that can be cancelled.
 */
public interface Cancellable
{
    void start();

    /**
     * Stops the operation begun by start.
     */
    void cancel();
}
