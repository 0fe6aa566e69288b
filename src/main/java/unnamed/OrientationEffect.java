package unnamed;

/**
 * Settles a ScaleHolder after a fling: the remaining velocity is applied once as the new value.
 */
public final class OrientationEffect extends ContinuationImpl implements ComposeLambda {
    public final float velocity;
    public final ScaleHolder holder;
    public final ThemeState state;

    public OrientationEffect(float velocity, ScaleHolder holder, ThemeState state, Continuation continuation) {
        // Arity 2: the coroutine scope and the completion.
        super(2, continuation);
        this.velocity = velocity;
        this.holder = holder;
        this.state = state;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        OrientationEffect created = (OrientationEffect) create((Continuation) continuation, scope);
        return created.invokeSuspend(UnitObject.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object scope) {
        return new OrientationEffect(velocity, holder, state, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineBridge.throwOnFailure(result);
        holder.value = velocity;
        return UnitObject.INSTANCE;
    }
}
