/*
 * An immutable integer rectangle compared field by field; equals and hashCode agree, so it works
 * as a map key.
 */
package unnamed;

/** Compose's IntRect: an integer rectangle (the popup anchor bounds). */
public final class Size {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public Size(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Size && ((Size) other).left == left && ((Size) other).top == top
                && ((Size) other).right == right && ((Size) other).bottom == bottom;
    }

    @Override
    public int hashCode() {
        // A 31-multiplier hash that wraps silently on overflow; (1, 2, 3, 4) gives ((31 + 2) * 31
        // + 3) * 31 + 4 = 31810.
        return ((left * 31 + top) * 31 + right) * 31 + bottom;
    }

    @Override
    public String toString() {
        return "IntRect.fromLTRB(" + left + ", " + top + ", " + right + ", " + bottom + ')';
    }
}
