/*
 * Holds the two bounds of a float range as immutable fields, with value equality and text such as
 * "0.0..1.5".
 */
package unnamed;

/**
 * A closed float range start..end (0..0 when made without bounds).
 */
public final class ValueRange {
    public final float start;
    public final float endInclusive;

    /**
     * Gives the empty range 0.0..0.0.
     */
    public ValueRange() {
        this(0.0f, 0.0f);
    }

    public ValueRange(float start, float endInclusive) {
        this.start = start;
        this.endInclusive = endInclusive;
    }

    @Override
    public boolean equals(Object other) {
        // Compares the bounds with ==, not Float.equals, and checks both start and endInclusive.
        return other instanceof ValueRange && ((ValueRange) other).start == start
            && ((ValueRange) other).endInclusive == endInclusive;
    }

    @Override
    public int hashCode() {
        // Start is weighted by 31 so that swapping the bounds usually changes the hash.
        return 31 * Float.hashCode(start) + Float.hashCode(endInclusive);
    }

    @Override
    public String toString() {
        return start + ".." + endInclusive;
    }
}
