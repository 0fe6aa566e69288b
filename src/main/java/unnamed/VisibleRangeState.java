/*
 * Holds an observable index range from a page width rounded down to a multiple of 90: 200 below to
 * 290 above, floored at 0.
 */
package unnamed;

public final class VisibleRangeState implements MutableState2 {
    public final ObservableState state;
    public int pageWidth;

    public VisibleRangeState(int pageWidth) {
        int start = (pageWidth / 90) * 90;
        // Example: pageWidth 250 gives start 180 and the range 0 until 470, since 180 - 200 is
        // raised to 0.
        kotlin.ranges.IntRange intSpan = kotlin.ranges.RangesKt.until(Math.max(start - 200, 0), start + 290);
        Object policy = androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy();
        this.state = new ObservableState(intSpan, policy);
        this.pageWidth = pageWidth;
    }

    @Override
    public Object getValue() {
        return (kotlin.ranges.IntRange) this.state.getValue();
    }
}
