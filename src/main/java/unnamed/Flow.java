package unnamed;

/**
 * kotlinx's Flow as the app's flows write it: collect takes the app's continuation. Real callers
 * reach it through the real Flow's collect, which hands on here.
 */
public interface Flow extends kotlinx.coroutines.flow.Flow<Object> {
    Object collect(kotlinx.coroutines.flow.FlowCollector collector, Continuation continuation);

    @Override
    default Object collect(kotlinx.coroutines.flow.FlowCollector<? super Object> collector,
            kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return collect((kotlinx.coroutines.flow.FlowCollector) collector, (Continuation) CoroutineBridge.continuation(continuation));
    }
}
