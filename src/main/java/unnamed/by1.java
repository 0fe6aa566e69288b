/*
 * Builds a Row's measure policy from the unwrapped arrangement and alignment, and returns it
 * wrapped in an xo.
 */
package unnamed;

import androidx.compose.foundation.layout.RowKt;

/** RowKt.rowMeasurePolicy under its obfuscated name. */
public abstract class by1 {
    public static final xo a(Arrangement horizontalArrangement, jg verticalAlignment, xe0 composer, int changed) {
        // The caller's changed bits go straight to rowMeasurePolicy unaltered.
        return new xo(RowKt.rowMeasurePolicy(horizontalArrangement.horizontal(), verticalAlignment.real, composer.real, changed));
    }
}
