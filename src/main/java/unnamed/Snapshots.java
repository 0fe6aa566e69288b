package unnamed;

/** The global state of the snapshot system: its lock and the ids of the open snapshots. */
public abstract class Snapshots {
    public static final Object lock = new Object();
    public static SnapshotId openIds = SnapshotId.EMPTY;
}
