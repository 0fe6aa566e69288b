package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

/** Flow operations in the decompiled form; runCollect's frame is ResumeContinuationImpl. */
public final class FlowOperations {
    private FlowOperations() {
    }

    /**
     * Collects sharedFlow into collector for as long as owner's scope is active: a value that
     * arrives after the owner was cancelled ends the collection with the owner's cancellation.
     * A shared flow never completes, so this returns only by that or by the caller's cancellation.
     */
    public static Object runCollect(CoroutineScopeReceiver owner, CollectorHolder collector, SharedFlowHolder sharedFlow,
            Continuation continuation) {
        ResumeContinuationImpl frame;
        if (continuation instanceof ResumeContinuationImpl
                && (((ResumeContinuationImpl) continuation).suspendFlags & Integer.MIN_VALUE) != 0) {
            frame = (ResumeContinuationImpl) continuation;
            frame.suspendFlags -= Integer.MIN_VALUE;
        } else {
            frame = new ResumeContinuationImpl(continuation);
        }
        Object result = frame.result;
        switch (frame.suspendFlags) {
            case 0: {
                CoroutineBridge.throwOnFailure(result);
                frame.owner = owner;
                frame.collector = collector;
                frame.sharedFlow = sharedFlow;
                frame.suspendFlags = 1;
                CoroutineScopeReceiver scope = owner;
                FlowCollector<Object> target = collector;
                FlowCollector<Object> whileActive = (value, inner) -> {
                    kotlinx.coroutines.JobKt.ensureActive(scope.getCoroutineContext());
                    return target.emit(value, inner);
                };
                if (sharedFlow.collect(whileActive, frame) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
                break;
            }
            case 1:
                CoroutineBridge.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        frame.owner = null;
        frame.collector = null;
        frame.sharedFlow = null;
        return kotlin.Unit.INSTANCE;
    }
}
