/*
 * Suspend lambda that clears a ClearableStore when run as a coroutine. invoke asks create for a
 * fresh instance bound to the completion continuation, then runs invokeSuspend on it with Unit.
 * invokeSuspend checks the resumed value and calls clear. The mode field is copied into each new
 * instance, and both mode values take the same path.
 */
package unnamed;

public final class ClearStorageCoroutine extends ContinuationImpl implements ComposeLambda {
    public final int mode;
    public final ClearableStore owner;

    @Override
    public final Object invoke(Object scope, Object continuation) {
        int mode = this.mode;
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        UnitObject unit = UnitObject.INSTANCE;
        Continuation completion = (Continuation) continuation;
        switch (mode) {
            case 0:
                // Work runs on a new instance, not on this one, and the call finishes
                // synchronously with Unit as its result.
                ClearStorageCoroutine create = (ClearStorageCoroutine) create(completion, coroutineScope);
                unit = UnitObject.INSTANCE;
                create.invokeSuspend(unit);
                return unit;
            default:
                ClearStorageCoroutine created = (ClearStorageCoroutine) create(completion, coroutineScope);
                unit = UnitObject.INSTANCE;
                created.invokeSuspend(unit);
                return unit;
        }

    }

    public ClearStorageCoroutine(ClearableStore preferenceStorageImpl, Continuation continuation, int i) {
        super(2, continuation);
        this.mode = i;
        this.owner = preferenceStorageImpl;
    }

    @Override
    public final Continuation create(Continuation continuation, Object scope) {
        int mode = this.mode;
        // The scope argument is not stored; only the store, the continuation and the mode carry
        // over.
        return mode == 0 ? new ClearStorageCoroutine(this.owner, continuation, 0) : new ClearStorageCoroutine(this.owner, continuation, 1);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int mode = this.mode;
        UnitObject unit = UnitObject.INSTANCE;
        switch (mode) {
            case 0:
                // checkResult is called before clear, so clear runs only if it returns normally.
                MathUtils2.checkResult(result);
                this.owner.clear();
                return unit;
            default:
                MathUtils2.checkResult(result);
                this.owner.clear();
                return unit;
        }

    }
}
