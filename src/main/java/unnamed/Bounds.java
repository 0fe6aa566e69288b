/*
 * Immutable four-edge rectangle with value equality: equals compares all four floats and hashCode
 * folds the same four, so equal bounds hash alike, and toString prints them in Compose's
 * Rect.fromLTRB form.
 */
package unnamed;

/**
 * Compose's Rect: left, top, right, bottom in pixels.
 */
public final class Bounds {
    public static final Bounds ZERO = new Bounds(0.0f, 0.0f, 0.0f, 0.0f);

    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public Bounds(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Bounds)) {
            return false;
        }
        Bounds o = (Bounds) other;
        // Edges compare with float ==, so a bounds with a NaN edge never equals another, not even
        // a copy of itself.
        return left == o.left && top == o.top && right == o.right && bottom == o.bottom;
    }

    @Override
    public int hashCode() {
        // A 31-multiplier fold in left, top, right, bottom order; for ZERO every Float.hashCode is
        // 0, so it hashes to 0.
        return ((Float.hashCode(left) * 31 + Float.hashCode(top)) * 31 + Float.hashCode(right)) * 31 + Float.hashCode(bottom);
    }

    @Override
    public String toString() {
        return "Rect.fromLTRB(" + left + ", " + top + ", " + right + ", " + bottom + ")";
    }
}
