package unnamed;

/** A state read observer (Compose's SnapshotStateObserver): its lock and the scope it records for now. */
public final class ObserverStack {
    public final Object lock = new Object();
    public ScopeDescriptor currentDescriptor;
}
