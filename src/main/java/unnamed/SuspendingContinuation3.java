/*
 * Holds the suspension frame, with spilled locals, for `KindBase.requireValues`. Resumption stores
 * the result, sets the top bit of `label`, and calls the function again with placeholder arguments
 * and this frame.
 */
package unnamed;

public final class SuspendingContinuation3 extends Continuation2 {
    public Object result;
    public int label;
    public StateHolder spilledState;
    public float spilledFloat;
    public OwnerRef spilledRef;

    public SuspendingContinuation3(ContinuationBase continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return KindBase.requireValues(null, 0.0f, null, null, null, this);
    }
}
