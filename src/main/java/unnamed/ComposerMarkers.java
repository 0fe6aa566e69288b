package unnamed;

/** Composer's companion under another caller's name: EMPTY is the empty-slot marker (SnapshotKeys.EMPTY_KEY). */
public abstract class ComposerMarkers {
    public static final EmptyMarker EMPTY = SnapshotKeys.EMPTY_KEY;
}
