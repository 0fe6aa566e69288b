package unnamed;

/**
 * Fixed window insets (left, top, right, bottom) under a name.
 */
public final class ClaimRecordWithBounds {
    public final Bounds bounds;
    public final String name;

    public ClaimRecordWithBounds(Bounds bounds, String name) {
        this.bounds = bounds;
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
