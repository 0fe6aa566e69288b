package unnamed;

/**
 * One semantics property a node may set: its key and whether it merges into the parent.
 */
public final class RangeEntry {
    public final RangeKey key;
    public final boolean mergeable;

    public RangeEntry(RangeKey key, boolean mergeable) {
        this.key = key;
        this.mergeable = mergeable;
    }
}
