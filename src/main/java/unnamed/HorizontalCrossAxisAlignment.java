/*
 * Turns a horizontal alignment into a cross-axis offset by aligning a size of 0 within the given
 * space and layout direction. Equality follows the wrapped alignment, and the hash uses only its
 * bias.
 */
package unnamed;

public final class HorizontalCrossAxisAlignment extends MathUtils {
    public final HorizontalAlignment horizontal;

    @Override
    public final int calculateAlignment(int i, LayoutDirection layoutDirection) {
        return this.horizontal.align(0, i, layoutDirection);
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof HorizontalCrossAxisAlignment) && CommonUtils.areEqual(this.horizontal, ((HorizontalCrossAxisAlignment) obj).horizontal));
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.horizontal.bias);
    }

    @Override
    public final String toString() {
        return "HorizontalCrossAxisAlignment(horizontal=" + this.horizontal + ')';
    }

    public HorizontalCrossAxisAlignment(HorizontalAlignment horizontal) {
        this.horizontal = horizontal;
    }
}
