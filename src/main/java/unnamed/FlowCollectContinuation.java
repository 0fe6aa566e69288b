/*
 * Saved state for a suspended runAnimation call. invokeSuspend stores the resumed result and sets
 * the sign bit of label, as Kotlin suspend state machines do to mark a resumption. It then
 * re-enters runAnimation with this object carrying the state.
 */
package unnamed;

public final class FlowCollectContinuation extends Continuation2 {
    public ValueCallback callback;
    public int label;
    public final AnimateToZeroRunner owner;
    public AnimateToZeroRunner runner;
    public ConditionSupplier condition;
    public float value;
    public Object result;

    public FlowCollectContinuation(AnimateToZeroRunner animateToZeroRunner, Continuation2 continuation2) {
        super(continuation2);
        this.owner = animateToZeroRunner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.runAnimation(null, null, this);
    }
}
