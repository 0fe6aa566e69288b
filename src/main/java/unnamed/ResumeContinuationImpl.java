/*
 * Continuation frame that stores the resumed result and re-enters FlowOperations.runCollect with
 * itself, so the work continues from the fields kept here.
 */
package unnamed;

public final class ResumeContinuationImpl extends Continuation2 {
    public CoroutineScopeReceiver owner;
    public CollectorHolder collector;
    public SharedFlowHolder sharedFlow;
    public Object result;
    public int suspendFlags;

    public ResumeContinuationImpl(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of suspendFlags on every resume before runCollect is entered again
        // with null arguments and this frame.
        this.suspendFlags |= 0x80000000;
        return FlowOperations.runCollect(null, null, null, this);
    }
}
