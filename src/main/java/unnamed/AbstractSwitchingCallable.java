package unnamed;

/** The flow a manager hands out, picked by kind; kind 20 is a SingleSubscriptionSnapshotFlowManager's one flow. */
public final class AbstractSwitchingCallable implements SnapshotFlow {
    public final int kind;
    public final Object owner;

    public AbstractSwitchingCallable(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
