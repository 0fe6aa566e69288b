package unnamed;

/** A layout child that can report intrinsic sizes and its parent data: the real IntrinsicMeasurable. */
public interface IntrinsicMeasurable extends androidx.compose.ui.layout.IntrinsicMeasurable {
    /** Measures the child under the packed constraints (Compose's Measurable.measure). */
    Placeable measure(long constraints);
}
