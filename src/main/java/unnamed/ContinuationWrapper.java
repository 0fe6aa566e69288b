/*
 * Flow-like source that forwards collection and value reads to an AtomicStateRef.
 */
package unnamed;

public final class ContinuationWrapper implements StateSource, CancellableSource {
    private final JobRef job;
    public final AtomicStateRef delegate;

    public ContinuationWrapper(AtomicStateRef delegate, LaunchedJob job) {
        this.delegate = delegate;
        this.job = job;
    }

    @Override
    public final Object collect(ValueCollector collector, ContinuationKt continuation) {
        this.delegate.collect(collector, continuation);
        // Always reports suspension once the delegate's collect has returned, whatever that call
        // produced.
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    @Override
    public final Object getValue() {
        return this.delegate.getValue();
    }
}
