package unnamed;

import androidx.compose.foundation.layout.ColumnKt;

/** ColumnKt.columnMeasurePolicy under a descriptive name; spacing is an Arrangement or a DpValue (spacedBy). */
public abstract class ColumnLayouts {
    public static final xo measurePolicy(Object spacing, HorizontalAlignment alignment, xe0 composer, int changed) {
        androidx.compose.foundation.layout.Arrangement.Vertical arrangement = spacing instanceof DpValue
                ? Arrangement.spacedBy(((DpValue) spacing).value) : ((Arrangement) spacing).vertical();
        return new xo(ColumnKt.columnMeasurePolicy(arrangement, alignment.real, composer.real, changed));
    }
}
