package unnamed;

/**
 * The semantics keys a progress indicator reports: its range info, and the end marker.
 */
public abstract class RangeKeys {
    public static final RangeKey START_KEY = new RangeKey("ProgressBarRangeInfo");
    public static final RangeKey END_KEY = new RangeKey("IndeterminateEnd");
}
