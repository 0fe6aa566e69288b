package unnamed;

/** A value in a tracked map; excluded entries are left out of filterKeys. */
public final class TrackedEntry {
    public final Object value;
    public boolean excluded;

    public TrackedEntry(Object value, boolean excluded) {
        this.value = value;
        this.excluded = excluded;
    }
}
