package unnamed;

/**
 * An apply observer (changed objects, snapshot) registered by a snapshot flow manager; kind 12:
 * when the SingleSubscriptionSnapshotFlowManager's subscription read one of the changed objects,
 * the applied snapshot becomes pending, to be published by applyPending.
 */
public final class ApplicationContextAccessor implements TwoArgFunction {
    public final int kind;
    public final Object target;

    public ApplicationContextAccessor(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object changes, Object snapshot) {
        SingleSubscriptionSnapshotFlowManager manager = (SingleSubscriptionSnapshotFlowManager) target;
        if (changes instanceof Iterable && manager.flow.watchesAny((Iterable) changes)) {
            synchronized (manager.lock) {
                if (manager.subscription != null) {
                    manager.pendingSnapshot = snapshot;
                }
            }
        }
        return UnitObject.INSTANCE;
    }
}
