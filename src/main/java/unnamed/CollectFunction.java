package unnamed;

/**
 * The collect block of a wl flow (kotlinx's ChannelFlow.collect): in the scope it receives, starts
 * the flow's producer and emits all it produces to the collector.
 */
public final class CollectFunction extends SuspendBlock {
    public final kotlinx.coroutines.flow.FlowCollector collector;
    public final wl flow;
    public Object receiver;
    public int label;

    public CollectFunction(kotlinx.coroutines.flow.FlowCollector collector, wl flow, Object completion, int arity) {
        super(arity, completion);
        this.collector = collector;
        this.flow = flow;
    }

    @Override
    public final ContinuationHandle createCoroutine(ContinuationHandle completion, Object receiver) {
        CollectFunction copy = new CollectFunction(this.collector, this.flow, completion, this.arity);
        copy.receiver = receiver;
        return copy;
    }

    @Override
    public final Object resumeWith(Object result) {
        switch (this.label) {
            case 0: {
                CoroutineBridge.throwOnFailure(result);
                this.label = 1;
                Object emitted = kotlinx.coroutines.flow.FlowKt.emitAll(this.collector,
                        this.flow.f((CoroutineScope) this.receiver), continuation());
                if (emitted == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return emitted;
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
