package unnamed;

/**
 * kotlinx's FlowCollector in the form invoke(value, continuation handle); kotlinx's emit hands on
 * to it.
 */
public interface FlowValueCollector extends kotlinx.coroutines.flow.FlowCollector<Object> {
    Object invoke(Object value, ContinuationHandle continuation);

    @Override
    default Object emit(Object value, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return invoke(value, CoroutineBridge.handle(continuation));
    }
}
