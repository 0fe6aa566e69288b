package unnamed;

/**
 * kotlinx.coroutines' FlowCollector under the app's name: emit takes the app's continuation type.
 */
public interface EventCollector extends kotlinx.coroutines.flow.FlowCollector {

    Object emit(Object value, CoroutineContinuation continuation);

    @Override
    default Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        ev adapted = CoroutineBridge.continuation(continuation);
        return emit(value, adapted instanceof CoroutineContinuation ? (CoroutineContinuation) adapted : null);
    }
}
