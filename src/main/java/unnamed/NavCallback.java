package unnamed;

/**
 * The one-argument navigation callbacks: case 0 is the home menu (a MenuEntry, or its id; the
 * entry id is the route), case 1 opens the orientation page of a launcher component, case 2 the
 * details of a paired browser.
 */
public final class NavCallback implements Converter, be0 {
    public final ClearableStore store;
    public final int kind;

    public NavCallback(ClearableStore store, int kind) {
        this.store = store;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (kind) {
            case 0:
                store.navigate(argument instanceof MenuEntry ? ((MenuEntry) argument).id : String.valueOf(argument));
                break;
            case 1:
                store.navigate("component/" + argument);
                break;
            default:
                store.navigate("device/" + argument);
                break;
        }
        return UnitObject.INSTANCE;
    }

    @Override
    public final Object g(Object argument) {
        return invoke(argument);
    }
}
