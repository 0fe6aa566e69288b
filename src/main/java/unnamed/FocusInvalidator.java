package unnamed;

/** The pending focus invalidations of a focus owner: targets and event nodes to refresh. */
public final class FocusInvalidator {
    public final FocusOwner owner;
    public final ScatterSet focusTargets;
    public final ScatterSet focusEvents;
    /** Whether an invalidation pass is already scheduled. */
    public boolean scheduled;

    public FocusInvalidator(FocusOwner owner, ScatterSet focusTargets, ScatterSet focusEvents) {
        this.owner = owner;
        this.focusTargets = focusTargets;
        this.focusEvents = focusEvents;
    }
}
