/*
 * Two-mode supplier over a popup host: caseIndex 0 sends a dismiss request to the host's observer,
 * and any other index reports whether the host is inactive.
 */
package unnamed;

public final class ResetOrCheckAction extends IndexedKey implements ConditionSupplier {
    public final int caseIndex;
    public final PopupHost host;

    public ResetOrCheckAction(PopupHost host, int caseIndex) {
        super(0);
        this.caseIndex = caseIndex;
        this.host = host;
    }

    @Override
    public final Object get() {
        PopupHost target = this.host;

        switch (this.caseIndex) {
            case 0:
                ObserverHandle w = target.observer;
                // With no observer attached, nothing is sent and Unit is still returned.
                if (w != null) {
                    w.dispatch(DismissRequest.INSTANCE);
                }
                return UnitObject.INSTANCE;
            default:
                // Returns a boxed Boolean, true when the host is not active.
                return !target.isActive();
        }
    }
}
