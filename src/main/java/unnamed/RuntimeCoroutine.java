package unnamed;

/**
 * The LAN runtime's job: collects the peer hub's events (PeerSessionManager.events, a real
 * SharedFlow) into the runtime's handler for as long as the runtime's scope lives.
 */
public final class RuntimeCoroutine extends SuspendLambda implements ComposeLambda {
    public final LanSessionManager runtime;
    public final int variant;
    public int label;

    public RuntimeCoroutine(LanSessionManager runtime, Continuation completion, int variant) {
        super(2, completion);
        this.runtime = runtime;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((RuntimeCoroutine) create((Continuation) continuation, scope)).invokeSuspend(UnitObject.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object scope) {
        return new RuntimeCoroutine(this.runtime, completion, this.variant);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0:
                CoroutineBridge.throwOnFailure(result);
                this.label = 1;
                Object collected = this.runtime.channels.events.collect(new PeerEventHandler(this.runtime), this);
                if (collected == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collected;
                }
                break;
            case 1:
                CoroutineBridge.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // A shared flow's collect never returns normally.
        throw new kotlin.KotlinNothingValueException();
    }
}
