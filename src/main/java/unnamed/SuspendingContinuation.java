/*
 * Resumption frame for FloatAccumulator.emitDelta. Resuming stores the result, flags the label and
 * re-enters emitDelta with this same frame.
 */
package unnamed;

public final class SuspendingContinuation extends BaseContinuation {
    public Object result;
    public int label;
    public final FloatAccumulator accumulator;

    public SuspendingContinuation(FloatAccumulator floatAccumulator, BaseContinuation continuation) {
        super(continuation);
        this.accumulator = floatAccumulator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and leaves the lower label bits untouched.
        this.label |= Integer.MIN_VALUE;
        return this.accumulator.emitDelta(0.0f, this);
    }
}
