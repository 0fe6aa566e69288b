/*
 * Wraps a call to one of two composable functions as a two-argument lambda that can be invoked
 * again later with a new composer. The constructor that is used fixes `amount` to 0 or 1, and
 * `invoke` uses it to choose between `CardScaffold.show` and `ListHelper.render`, passing the
 * captured arguments and returning the unit instance.
 */
package unnamed;

public final class ContinuationLambda extends IndexedKey implements ComposeLambda {
    public final boolean speedControlEnabled;
    public final Object resolveKt;
    public final Object resolveKt2;
    /**
     * Branch selector fixed by the constructor: 0 means `resolveKt`/`resolveKt2` hold a
     * `Modifier2` and a `ConditionSupplier`; 1 means they hold a `PointerInputHandler` and a
     * `DispatchTask`.
     */
    public final int amount;
    public final int $$changed;

    public ContinuationLambda(Modifier2 modifier2, ConditionSupplier conditionSupplier, boolean bl, int n) {
        super(2);
        this.amount = 0;
        this.resolveKt = modifier2;
        this.resolveKt2 = conditionSupplier;
        this.speedControlEnabled = bl;
        this.$$changed = n;
    }

    public ContinuationLambda(boolean bl, PointerInputHandler pointerInputHandler, DispatchTask dispatchTask, int n) {
        super(2);
        this.amount = 1;
        this.speedControlEnabled = bl;
        this.resolveKt = pointerInputHandler;
        this.resolveKt2 = dispatchTask;
        this.$$changed = n;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeContext composer = (ComposeContext)obj;
        switch (this.amount) {
            case 0: {
                // The stored `$$changed` is ORed with 1 and run through `spreadBits` before being
                // passed on; for example, 4 becomes 5 before spreading.
                CardScaffold.show((Modifier2)this.resolveKt, (ConditionSupplier)this.resolveKt2, this.speedControlEnabled, composer, MiscHelpersKt.spreadBits(this.$$changed | 1));
                return UnitObject.INSTANCE;
            }
            default: {
                ListHelper.render(this.speedControlEnabled, (PointerInputHandler)this.resolveKt, (DispatchTask)this.resolveKt2, composer, MiscHelpersKt.spreadBits(this.$$changed | 1));
                return UnitObject.INSTANCE;
            }
        }
    }
}
