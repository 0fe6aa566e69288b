package unnamed;

/** Composer's companion under another caller's name: Empty is the empty-slot marker (SnapshotKeys.EMPTY_KEY). */
public abstract class ComposerCompanion {
    public static final EmptyMarker Empty = SnapshotKeys.EMPTY_KEY;
}
