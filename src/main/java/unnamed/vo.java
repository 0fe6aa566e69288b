/*
 * Builds a Column measure policy by unwrapping the arrangement, alignment and composer, calling
 * Compose's columnMeasurePolicy, and wrapping the result in xo.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnKt;

/** ColumnKt.columnMeasurePolicy under its obfuscated name. */
public abstract class vo {
    public static final xo a(Arrangement verticalArrangement, HorizontalAlignment horizontalAlignment, xe0 composer, int changed) {
        return new xo(ColumnKt.columnMeasurePolicy(verticalArrangement.vertical(), horizontalAlignment.real, composer.real, changed));
    }
}
