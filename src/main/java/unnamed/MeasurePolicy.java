package unnamed;

/**
 * A layout's measure policy as the decompiled code holds it (set on the node with the
 * measure-policy setter). Root of the joined names MeasurePolicy <- ColumnPolicy <-
 * ColumnMeasurePolicy, Modifier2Holder, a61, cy1; every instance is an xo wrapping the real one.
 */
public interface MeasurePolicy {
    androidx.compose.ui.layout.MeasurePolicy real();
}
