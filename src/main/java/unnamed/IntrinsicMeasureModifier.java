package unnamed;

/** Compose's LayoutModifierNode as the copied layout code implements it: measures its child and answers its intrinsic sizes. */
public interface IntrinsicMeasureModifier extends MeasuringModifier {
    int minIntrinsicWidth(IntrinsicScope intrinsicScope, IntrinsicMeasurable measurable, int height);

    int minIntrinsicHeight(IntrinsicScope intrinsicScope, IntrinsicMeasurable measurable, int width);

    int maxIntrinsicWidth(IntrinsicScope intrinsicScope, IntrinsicMeasurable measurable, int height);

    int maxIntrinsicHeight(IntrinsicScope intrinsicScope, IntrinsicMeasurable measurable, int width);
}
