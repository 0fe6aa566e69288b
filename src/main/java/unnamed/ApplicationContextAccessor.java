package unnamed;

/**
 * Apply observers of the snapshot system, picked by kind; kind 12 publishes the pending state of a
 * SingleSubscriptionSnapshotFlowManager when a snapshot is applied.
 */
public final class ApplicationContextAccessor implements ComposeLambda {
    public final int kind;
    public final Object owner;

    public ApplicationContextAccessor(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke(Object changed, Object snapshot) {
        ((SnapshotFlowManager) owner).applyPending();
        return UnitObject.INSTANCE;
    }
}
