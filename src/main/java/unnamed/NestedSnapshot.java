package unnamed;

import androidx.compose.runtime.snapshots.StateObject;

/**
 * A read-only snapshot taken inside another (Compose's NestedReadonlySnapshot). It shares its
 * parent's id and invalid set, and holds a reference on the parent until it is disposed.
 */
public final class NestedSnapshot extends Snapshot {
    public final Converter readObserver;
    public final Snapshot parent;

    public NestedSnapshot(long id, SnapshotId invalid, Converter readObserver, Snapshot parent) {
        super(id, invalid);
        this.readObserver = readObserver;
        this.parent = parent;
        parent.addRef();
    }

    @Override
    public void dispose() {
        if (c) {
            return;
        }
        c = true;
        parent.release();
        synchronized (ApplicationContext.lock) {
            o();
        }
    }

    @Override
    public Converter getReadObserver() {
        return readObserver;
    }

    @Override
    public boolean isReadOnly() {
        return true;
    }

    @Override
    public Converter getWriteObserver() {
        return null;
    }

    /** References on a nested snapshot are references on the parent, which owns the id. */
    @Override
    public void addRef() {
        parent.addRef();
    }

    @Override
    public void release() {
        parent.release();
    }

    @Override
    public void onNestedClosed() {
    }

    @Override
    public void rejectWrite(StateObject state) {
        throw new IllegalStateException("Cannot modify a state object in a read-only snapshot");
    }

    /** A snapshot nested in this one hangs on the same parent and sees both read observers. */
    @Override
    public Snapshot takeNestedSnapshot(Converter observer) {
        ApplicationContext.checkOpen(this);
        return new NestedSnapshot(b, a, ApplicationContext.mergeObservers(observer, readObserver, true), parent);
    }
}
