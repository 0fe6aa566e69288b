package unnamed;

/**
 * What LastValueTracker.update reports: the value it held before (taken out, or null), whether the
 * new value is to be shown (shouldNotify), and whether it is new (alert).
 */
public final class TrackResult {
    public final String value;
    public final boolean shouldNotify;
    public final boolean alert;

    public TrackResult(String value, boolean shouldNotify, boolean alert) {
        this.value = value;
        this.shouldNotify = shouldNotify;
        this.alert = alert;
    }
}
