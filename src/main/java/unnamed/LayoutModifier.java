package unnamed;

/** Compose's LayoutModifierNode under the name the node coordinators read it by. */
public interface LayoutModifier extends IntrinsicMeasureModifier {
}
