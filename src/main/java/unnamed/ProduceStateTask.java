package unnamed;

/**
 * produceState's effect block: runs the producer with the remembered state as its receiver (the
 * produce scope: the producer writes the state), and completes when the producer does.
 */
public final class ProduceStateTask extends SuspendBlock {
    public final SuspendBlock producer;
    public final StateHolder holder;
    public int label;

    public ProduceStateTask(SuspendBlock producer, StateHolder holder, Object completion, int arity) {
        super(arity, completion);
        this.producer = producer;
        this.holder = holder;
    }

    @Override
    public ContinuationHandle createCoroutine(ContinuationHandle completion, Object receiver) {
        return new ProduceStateTask(producer, holder, completion, arity);
    }

    @Override
    public Object resumeWith(Object result) {
        switch (label) {
            case 0: {
                CoroutineBridge.throwOnFailure(result);
                label = 1;
                Object produced = producer.invokeCoroutine(holder, continuation());
                if (produced == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return produced;
                }
                return UnitObject.INSTANCE;
            }
            case 1:
                CoroutineBridge.throwOnFailure(result);
                return UnitObject.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
