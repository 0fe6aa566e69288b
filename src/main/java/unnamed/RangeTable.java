package unnamed;

/**
 * The progress semantics properties, in order: the range info, then the end marker.
 */
public abstract class RangeTable {
    public static final RangeEntry[] ENTRIES = {new RangeEntry(RangeKeys.START_KEY, false), new RangeEntry(RangeKeys.END_KEY, false)};
}
