/*
 * Snapshot that allows reads only: it returns its read observer, has no write observer, and throws
 * on any write. A reference count starting at 1 decides when a() runs. dispose releases one
 * reference, marks the snapshot closed, then calls o() under the shared lock.
 */
package unnamed;

import androidx.compose.runtime.snapshots.StateObject;

public final class ReadOnlySnapshot extends Snapshot {
    public final Converter readObserver;
    public int refCount;

    @Override
    public final void dispose() {
        // c marks a disposed snapshot, so a second dispose neither releases again nor calls o().
        if (c) {
            return;
        }
        release();
        c = true;
        AdaptiveUtils adaptiveUtils = ApplicationContext.lock;
        synchronized (adaptiveUtils) {
            o();
        }
    }

    @Override
    public final Converter getReadObserver() {
        return this.readObserver;
    }

    @Override
    public final boolean isReadOnly() {
        return true;
    }

    @Override
    public final Converter getWriteObserver() {
        return null;
    }

    public ReadOnlySnapshot(long id, SnapshotId snapshotIdSet, Converter observer) {
        super(id, snapshotIdSet);
        this.readObserver = observer;
        this.refCount = 1;
    }

    @Override
    public final void addRef() {
        this.refCount++;
    }

    @Override
    public final void release() {
        this.refCount--;
        if (this.refCount == 0) {
            // Example: created at 1, addRef makes 2, and a() runs only after the second release
            // brings the count to 0.
            a();
        }
    }

    @Override
    public final void onNestedClosed() {
    }

    @Override
    public final void rejectWrite(StateObject stateObject) {
        throw new IllegalStateException("Cannot modify a state object in a read-only snapshot");
    }

    @Override
    public final Snapshot takeNestedSnapshot(Converter observer) {
        ApplicationContext.checkOpen(this);
        // A nested snapshot keeps this snapshot's fields and combines the new observer with this
        // one's read observer.
        return new NestedSnapshot(this.b, this.a, ApplicationContext.mergeObservers(observer, this.readObserver, true), this);
    }
}
