package unnamed;

/**
 * The invalid-route screen's effect (a suspend block run by LaunchedEffect): it drops the
 * destination whose route argument was missing, going back. Mode 0 is the device route, mode 1
 * the component route; both do the same.
 */
public final class NavEffect extends ContinuationImpl implements ComposeLambda {
    public final int mode;
    public final ClearableStore store;

    public NavEffect(ClearableStore store, Continuation continuation, int mode) {
        // Arity 2: the coroutine scope and the completion.
        super(2, continuation);
        this.mode = mode;
        this.store = store;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        NavEffect created = (NavEffect) create((Continuation) continuation, scope);
        UnitObject unit = UnitObject.INSTANCE;
        created.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object scope) {
        return new NavEffect(this.store, continuation, this.mode);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        MathUtils2.checkResult(result);
        this.store.clear();
        return UnitObject.INSTANCE;
    }
}
