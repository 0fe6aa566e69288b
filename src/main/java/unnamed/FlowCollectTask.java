/*
 * Collects a ValueFlow into the MutableState passed as the coroutine receiver, writing each
 * emitted value in turn. Label 0 starts the collection, either directly or inside withContext, and
 * label 1 completes the task after a suspended collection resumes. createCoroutine must run before
 * the first resume, because it sets the receiver that case 0 casts.
 */
package unnamed;

/**
 * The producer of Compose's collectAsState: collects flow and writes each value into the produce
 * scope it receives (a MutableState), in context unless that is empty.
 */
public final class FlowCollectTask extends SuspendBlock {
    public final Object context;
    public final ValueFlow flow;
    public Object receiver;
    public int label;

    public FlowCollectTask(Object context, ValueFlow flow, Object completion, int arity) {
        super(arity, completion);
        this.context = context;
        this.flow = flow;
    }

    @Override
    public final ContinuationHandle createCoroutine(ContinuationHandle completion, Object receiver) {
        FlowCollectTask copy = new FlowCollectTask(this.context, this.flow, completion, this.arity);
        copy.receiver = receiver;
        return copy;
    }

    @Override
    public final Object resumeWith(Object result) {
        switch (this.label) {
            case 0: {
                CoroutineBridge.throwOnFailure(result);
                this.label = 1;
                // The receiver comes from createCoroutine; if it were unset, the first emitted
                // value would fail at setValue.
                androidx.compose.runtime.MutableState target = (androidx.compose.runtime.MutableState) this.receiver;
                kotlinx.coroutines.flow.FlowCollector<Object> collector = (value, continuation) -> {
                    target.setValue(value);
                    return kotlin.Unit.INSTANCE;
                };
                Object collected;
                // A null or empty context collects in the caller's own context and skips the
                // context switch. Any other context runs the same collector inside withContext,
                // bridging the continuation between the two coroutine APIs.
                if (this.context == null || CoroutineBridge.real(this.context) == kotlin.coroutines.EmptyCoroutineContext.INSTANCE) {
                    collected = this.flow.collect(collector, continuation());
                } else {
                    ValueFlow source = this.flow;
                    kotlin.jvm.functions.Function2<Object, Object, Object> block =
                            (scope, continuation) -> source.collect(collector, CoroutineBridge.kotlin(continuation));
                    collected = CoroutineBridge.withContext(this.context, block, continuation());
                }
                // Collection returns only once the flow completes, so a suspended marker means
                // values are still being written and the final resume will enter case 1.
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
