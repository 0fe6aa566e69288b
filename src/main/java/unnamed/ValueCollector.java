package unnamed;

/**
 * kotlinx's FlowCollector under the app's name: emit(value, continuation) with the app's
 * continuation; kotlinx's emit hands on to it.
 */
public interface ValueCollector extends kotlinx.coroutines.flow.FlowCollector<Object> {
    Object emit(Object value, Continuation continuation);

    @Override
    default Object emit(Object value, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        Continuation cont = CoroutineBridge.continuation(continuation);
        return emit(value, cont);
    }
}
