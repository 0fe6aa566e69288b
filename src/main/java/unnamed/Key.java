package unnamed;

/**
 * The empty-slot marker object (SnapshotKeys.EMPTY_KEY): an EmptyMarker made with the id of the
 * merged marker class it came from.
 */
public final class Key extends EmptyMarker {
    public final int id;

    public Key(int id) {
        this.id = id;
    }
}
