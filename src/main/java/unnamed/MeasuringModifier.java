package unnamed;

/** Compose's LayoutModifier as the copied layout code implements it: measures its one child into a result. */
public interface MeasuringModifier {
    DisplayDimensions measure(MeasureScope measureScope, IntrinsicMeasurable measurable, long constraints);
}
