package unnamed;

/** Equality of Dp values as Compose's Dp.equals does it (Float.compare, so NaN equals NaN). */
public abstract class FloatCompare {
    public static boolean approxEquals(float a, float b) {
        return Float.compare(a, b) == 0;
    }
}
