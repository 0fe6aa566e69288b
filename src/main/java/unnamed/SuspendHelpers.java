package unnamed;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/** Suspend helpers of the flow code, in the decompiled form; collectFlow's frame is SuspendLambdaState. */
public final class SuspendHelpers {
    private SuspendHelpers() {
    }

    /**
     * Collects a shared value into collector: first (when not null) is emitted before anything
     * else, then every value of input, in context unless that is null or empty. The frame keeps
     * the collector (as first), input and the context across the first emission.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Object collectFlow(Object first, Flow input, CoroutineContext context, FlowCollector collector,
            Continuation continuation) {
        SuspendLambdaState frame;
        if (continuation instanceof SuspendLambdaState
                && (((SuspendLambdaState) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (SuspendLambdaState) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new SuspendLambdaState(continuation);
        }
        Object result = frame.result;
        switch (frame.label) {
            case 0:
                CoroutineBridge.throwOnFailure(result);
                frame.first = collector;
                frame.input = input;
                frame.flow = context;
                frame.label = 1;
                if (first != null && collector.emit(first, frame) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
                break;
            case 1:
                collector = (FlowCollector) frame.first;
                input = (Flow) frame.input;
                context = frame.flow;
                CoroutineBridge.throwOnFailure(result);
                break;
            case 2:
                CoroutineBridge.throwOnFailure(result);
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        frame.first = null;
        frame.input = null;
        frame.flow = null;
        frame.label = 2;
        Object collected;
        if (context == null || CoroutineBridge.real(context) == kotlin.coroutines.EmptyCoroutineContext.INSTANCE) {
            collected = input.collect(collector, frame);
        } else {
            Flow source = input;
            FlowCollector target = collector;
            kotlin.jvm.functions.Function2<Object, Object, Object> block =
                    (scope, inner) -> source.collect(target, CoroutineBridge.kotlin(inner));
            collected = CoroutineBridge.withContext(context, block, frame);
        }
        if (collected == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return CoroutineSingletons.COROUTINE_SUSPENDED;
        }
        return kotlin.Unit.INSTANCE;
    }
}
