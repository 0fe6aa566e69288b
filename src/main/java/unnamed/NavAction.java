package unnamed;

/**
 * The no-argument navigation callbacks of the destinations, bound to the back stack: case 8
 * opens the permissions page (from "更多"); every other case is a back / dismiss that pops the
 * current destination.
 */
public final class NavAction implements Action {
    public final ClearableStore store;
    public final int kind;

    public NavAction(ClearableStore store, int kind) {
        this.store = store;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind == 8) {
            store.navigate("permissions");
        } else {
            store.popBackStack();
        }
        return UnitObject.INSTANCE;
    }
}
