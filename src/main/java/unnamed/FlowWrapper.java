package unnamed;

/**
 * Compose's snapshotFlow(block) (the real one): emits block's result now and each time a snapshot
 * state it read changes to a different result.
 */
public final class FlowWrapper implements kotlinx.coroutines.flow.Flow<Object> {
    public final kotlinx.coroutines.flow.Flow<Object> real;

    @SuppressWarnings("unchecked")
    public FlowWrapper(FlowBlockCollector body) {
        this.real = (kotlinx.coroutines.flow.Flow<Object>) androidx.compose.runtime.SnapshotStateKt.snapshotFlow(body.block);
    }

    @Override
    public Object collect(kotlinx.coroutines.flow.FlowCollector<? super Object> collector,
            kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return this.real.collect(collector, continuation);
    }
}
