package unnamed;

/**
 * The block CollectOnceBlock runs under the mutex: marks the holder in progress, runs the scroll
 * block on the scroll scope it is handed, and clears the mark when that ends in any way.
 */
public final class ScrollBlock extends SuspendLambda implements ComposeLambda {
    public final TrackedValueHolder owner;
    public final ComposeLambda block;
    public Object scope;
    public int label;

    public ScrollBlock(TrackedValueHolder owner, ComposeLambda block, Continuation completion) {
        super(2, completion);
        this.owner = owner;
        this.block = block;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ScrollBlock) create((Continuation) continuation, scope)).invokeSuspend(UnitObject.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object scope) {
        ScrollBlock copy = new ScrollBlock(owner, block, completion);
        copy.scope = scope;
        return copy;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            switch (label) {
                case 0: {
                    CoroutineBridge.throwOnFailure(result);
                    owner.inProgressState.setValue(Boolean.TRUE);
                    label = 1;
                    Object scrolled = block.invoke(scope, this);
                    if (scrolled == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return scrolled;
                    }
                    break;
                }
                case 1:
                    CoroutineBridge.throwOnFailure(result);
                    break;
                default:
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
            owner.inProgressState.setValue(Boolean.FALSE);
            return UnitObject.INSTANCE;
        } catch (Throwable t) {
            owner.inProgressState.setValue(Boolean.FALSE);
            throw t;
        }
    }
}
