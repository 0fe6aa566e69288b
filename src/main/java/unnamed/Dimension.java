/*
 * Wraps a single float so that dimensions compare by approximate equality rather than exact float
 * equality.
 */
package unnamed;

public final class Dimension {
    public final float value;

    public Dimension(float value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Dimension)) {
            return false;
        }
        Dimension otherCast = (Dimension) other;
        // Only the value check can differ between two instances; the other checks compare constant
        // zeros with themselves.
        if (!FloatCompare.approxEquals(0.0f, 0.0f)) {
            return false;
        }
        if (!FloatCompare.approxEquals(0.0f, 0.0f)) {
            return false;
        }
        if (!FloatCompare.approxEquals(0.0f, 0.0f)) {
            return false;
        }
        if (!FloatCompare.approxEquals(this.value, otherCast.value)) {
            return false;
        }
        if (!FloatCompare.approxEquals(0.0f, 0.0f)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Constant zeros and the value are folded in with multiplier 31, so the value is the only
        // input that varies.
        int result = FormatUtils.mixFloatHash(0.0f, FormatUtils.mixFloatHash(0.0f, Float.hashCode(0.0f) * 31, 31), 31);
        result = FormatUtils.mixFloatHash(this.value, result, 31);
        return Float.hashCode(0.0f) + result;
    }
}
