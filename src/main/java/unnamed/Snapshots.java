package unnamed;

/** The global state of the snapshot system: its lock (the one of ApplicationContext) and the ids of the open snapshots. */
public abstract class Snapshots {
    public static final Object lock = ApplicationContext.lock;
    public static SnapshotId openIds = SnapshotId.EMPTY;
}
