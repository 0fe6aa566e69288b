package unnamed;

/**
 * The flow a SingleSubscriptionSnapshotFlowManager hands out (kind 20): called with each object
 * its subscription reads, it records the object as watched; the manager's apply observer
 * (ApplicationContextAccessor 12) looks changes up in watched.
 */
public final class AbstractSwitchingCallable implements SnapshotFlow, Converter {
    public final int kind;
    public final Object target;
    public final ScatterSet watched = new ScatterSet();

    public AbstractSwitchingCallable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object item) {
        synchronized (watched) {
            watched.add(item);
        }
        return UnitObject.INSTANCE;
    }

    /** Whether any of changes was read through this flow. */
    public boolean watchesAny(Iterable changes) {
        synchronized (watched) {
            for (Object changed : changes) {
                if (watched.contains(changed)) {
                    return true;
                }
            }
        }
        return false;
    }
}
