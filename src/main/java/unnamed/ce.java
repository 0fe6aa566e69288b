package unnamed;

/**
 * Type of the composer's empty-slot marker under its obfuscated name (sr.a): the marker object is
 * SnapshotKeys.EMPTY_KEY, which composer.L() returns for an empty slot (EmptyMarker implements ce).
 */
public interface ce {
    /** Whether value is the empty-slot marker. */
    static boolean isEmpty(Object value) {
        return value == SnapshotKeys.EMPTY_KEY;
    }
}
