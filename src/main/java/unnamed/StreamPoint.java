/*
 * An immutable pair of float coordinates with value equality, so two points built from the same
 * numbers compare and hash alike.
 */
package unnamed;

/** A point in stream or display coordinates. */
public final class StreamPoint {
    public final float x;
    public final float y;

    public StreamPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public boolean equals(Object other) {
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which keeps
        // equals consistent with Float.hashCode below.
        return other instanceof StreamPoint && Float.compare(x, ((StreamPoint) other).x) == 0
                && Float.compare(y, ((StreamPoint) other).y) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(x) * 31 + Float.hashCode(y);
    }

    @Override
    public String toString() {
        return "StreamPoint(x=" + x + ", y=" + y + ")";
    }
}
