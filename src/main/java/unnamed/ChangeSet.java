package unnamed;

/** The set of changes a snapshot flow manager publishes at once (head) or keeps for reuse (spare). */
public final class ChangeSet {
    public final WatchSet changed = new WatchSet();
}
