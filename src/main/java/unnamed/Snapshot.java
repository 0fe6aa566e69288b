package unnamed;

import androidx.compose.runtime.snapshots.StateObject;

/**
 * A snapshot of the state system (Compose's Snapshot), with its fields under the names the renamed
 * subclasses read: b its id, a the set of ids it does not see, c whether it is disposed. From its
 * opening it pins the state it can see, until o() releases the pin; a() closes it.
 */
public abstract class Snapshot {
    public SnapshotId a;
    public long b;
    public boolean c;
    /** Whether the snapshot still pins the state it sees. */
    public boolean pinned;

    protected Snapshot(long id, SnapshotId invalid) {
        this.b = id;
        this.a = invalid;
        this.pinned = true;
    }

    public final long getId() {
        return b;
    }

    /** Closes the snapshot under the global lock: its id leaves the open set and its pin is released. */
    public final void a() {
        synchronized (ApplicationContext.lock) {
            Snapshots.openIds = Snapshots.openIds.without(b);
            o();
        }
    }

    /** Releases the snapshot's pin; the caller holds the global lock. A second call does nothing. */
    public final void o() {
        pinned = false;
    }

    public abstract void dispose();

    public abstract Converter getReadObserver();

    public abstract boolean isReadOnly();

    public abstract Converter getWriteObserver();

    /** A nested snapshot took a reference on this one. */
    public abstract void addRef();

    /** A holder dropped its reference on this one. */
    public abstract void release();

    public abstract void onNestedClosed();

    /** Called for a write to state in this snapshot that it does not accept. */
    public abstract void rejectWrite(StateObject state);

    public abstract Snapshot takeNestedSnapshot(Converter readObserver);
}
