package unnamed;

/** Composer's companion under its obfuscated name: a is the empty-slot marker (SnapshotKeys.EMPTY_KEY). */
public abstract class sr {
    public static final ce a = SnapshotKeys.EMPTY_KEY;
}
