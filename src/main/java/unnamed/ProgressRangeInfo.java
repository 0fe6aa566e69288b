/*
 * Describes progress over a ValueRange with a fixed current value of 0 and zero steps. Only the
 * range varies between instances, and equality and hashing depend only on it.
 */
package unnamed;

public final class ProgressRangeInfo {
    /**
     * Shared instance over a default ValueRange.
     */
    public static final ProgressRangeInfo DEFAULT = new ProgressRangeInfo(new ValueRange());
    public final ValueRange range;

    public ProgressRangeInfo(ValueRange valueRange) {
        this.range = valueRange;
        if (Float.isNaN(0.0f)) {
            ErrorUtils.fail("current must not be NaN");
            throw null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProgressRangeInfo)) {
            return false;
        }
        ProgressRangeInfo progressRangeInfo = (ProgressRangeInfo) obj;
        // Current and steps are constants, so comparing the ranges is enough.
        return this.range.equals(progressRangeInfo.range);
    }

    @Override
    public final int hashCode() {
        // The hash of 0.0f stands in for current; the range hash is added and the sum is
        // multiplied by 31 for the zero steps.
        int i = Float.hashCode(0.0f) * 31;
        return (this.range.hashCode() + i) * 31;
    }

    @Override
    public final String toString() {
        // Current and steps are printed as literals because they never vary.
        return "ProgressBarRangeInfo(current=0.0, range=" + this.range + ", steps=0)";
    }
}
