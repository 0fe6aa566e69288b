package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * A read-only state flow (the service's and the runtime's published states). It is a kotlinx
 * StateFlow (and the app's ValueFlow), so Compose and kotlinx collect it directly; their collectors are handed to the app's
 * collect(ValueCollector, ContinuationKt).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public interface StateSource extends kotlinx.coroutines.flow.StateFlow<Object>, ValueFlow {
    Object getValue();

    Object collect(ValueCollector collector, ContinuationKt continuation);

    @Override
    default List getReplayCache() {
        return Collections.singletonList(getValue());
    }

    @Override
    default Object collect(final kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        if (collector instanceof ValueCollector) {
            return collect((ValueCollector) collector, (ContinuationKt) CoroutineBridge.continuation(continuation));
        }
        return collect(new ValueCollector() {
            @Override
            public Object emit(Object value, Continuation c) {
                return collector.emit(value, CoroutineBridge.kotlin(c));
            }
        }, (ContinuationKt) CoroutineBridge.continuation(continuation));
    }
}
