package unnamed;

import androidx.compose.ui.Alignment;

/** A horizontal alignment (the real Alignment.Horizontal). Root of HorizontalAlignment <- ig. */
public class HorizontalAlignment {
    public static final HorizontalAlignment START = new HorizontalAlignment(Alignment.Companion.getStart());

    public final Alignment.Horizontal real;
    /** The bias (-1 start, 0 centre, 1 end) of a BiasAlignment.Horizontal; 0 for other alignments. */
    public final float bias;

    public HorizontalAlignment(Alignment.Horizontal real) {
        this.real = real;
        this.bias = real instanceof androidx.compose.ui.BiasAlignment.Horizontal
                ? ((androidx.compose.ui.BiasAlignment.Horizontal) real).getBias() : 0.0f;
    }


    /** The offset of an item of size in space, laid out in layoutDirection (the app's or the real enum). */
    public final int align(int size, int space, Object layoutDirection) {
        androidx.compose.ui.unit.LayoutDirection direction = layoutDirection instanceof LayoutDirection
                ? ((LayoutDirection) layoutDirection).real() : (androidx.compose.ui.unit.LayoutDirection) layoutDirection;
        return real.align(size, space, direction);
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof HorizontalAlignment && real.equals(((HorizontalAlignment) other).real);
    }

    @Override
    public final int hashCode() {
        return real.hashCode();
    }
}
