/*
 * Immutable pair of start and end times in milliseconds, plus an inclusive flag fixed at
 * construction.
 */
package unnamed;

public final class TimeWindow {
    public final long endMillis;
    public final boolean inclusive;
    public final long startMillis;

    public TimeWindow(long startMillis, long endMillis, boolean inclusive) {
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.inclusive = inclusive;
    }
}
