package unnamed;

/**
 * The one runtime class of the measure-policy wrapper: a column policy built from an arrangement
 * and an alignment (the real ColumnMeasurePolicy), or any real MeasurePolicy (row, box ...).
 * Equal when the real policies are equal, so remembered policies compare as Compose's do.
 */
public final class xo implements ColumnMeasurePolicy, Modifier2Holder, a61, cy1, ProvidedValues {
    public final androidx.compose.ui.layout.MeasurePolicy real;

    public xo(VerticalArrangement verticalArrangement, HorizontalAlignment horizontalAlignment) {
        this(new androidx.compose.foundation.layout.ColumnMeasurePolicy(verticalArrangement.vertical(), horizontalAlignment.real));
    }

    public xo(androidx.compose.ui.layout.MeasurePolicy real) {
        this.real = real;
    }

    @Override
    public androidx.compose.ui.layout.MeasurePolicy real() {
        return real;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof xo && real.equals(((xo) other).real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
