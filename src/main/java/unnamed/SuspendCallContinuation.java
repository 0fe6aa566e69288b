/*
 * Holds the suspension frame used when `SuspendOwner.process` suspends. On resumption,
 * `invokeSuspend` stores the result, flags `label` and calls `process` again with null arguments
 * and this frame.
 */
package unnamed;

public final class SuspendCallContinuation extends Continuation2 {
    public SuspendOwner spilledOwner;
    public Object result;
    public int label;
    public final SuspendOwner delegate;

    public SuspendCallContinuation(SuspendOwner owner, Continuation2 continuation) {
        super(continuation);
        this.delegate = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit marks the frame as resumed rather than freshly created.
        this.label |= Integer.MIN_VALUE;
        return this.delegate.process(null, null, this);
    }
}
