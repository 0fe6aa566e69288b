package unnamed;

/** A running call that can be cancelled (CancelableLambda cancels it when its coroutine is cancelled). */
public interface CancellableCall {
    void cancel();
}
