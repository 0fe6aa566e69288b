/*
 * Runs a wl flow's collection into a producer coroutine as a resumable state machine.
 * createCoroutine binds a fresh copy to the receiver, and resumeWith either starts the collection
 * or finishes after it resumes.
 */
package unnamed;

/** The producer block of a wl flow (kotlinx's ChannelFlow.collectToFun): collects into the producer coroutine it receives. */
public final class ChannelFlowProducer extends SuspendBlock {
    public final wl flow;
    public Object receiver;
    public int label;

    public ChannelFlowProducer(wl flow, Object completion, int arity) {
        super(arity, completion);
        this.flow = flow;
    }

    @Override
    public final ContinuationHandle createCoroutine(ContinuationHandle completion, Object receiver) {
        // Each run gets its own copy, so its label and receiver are never shared with another run.
        ChannelFlowProducer copy = new ChannelFlowProducer(this.flow, completion, this.arity);
        copy.receiver = receiver;
        return copy;
    }

    @Override
    public final Object resumeWith(Object result) {
        switch (this.label) {
            case 0: {
                CoroutineBridge.throwOnFailure(result);
                // The label is set before calling the flow, so a resume after suspension enters
                // case 1 instead of collecting again.
                this.label = 1;
                Object collected = this.flow.c((ProducerCoroutine) this.receiver, continuation());
                // The suspension marker goes back to the caller unchanged; completion comes later
                // through case 1.
                if (collected == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collected;
                }
                break;
            }
            case 1:
                CoroutineBridge.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return UnitObject.INSTANCE;
    }
}
