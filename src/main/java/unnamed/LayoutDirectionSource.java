package unnamed;

/** Something laid out in a layout direction (Compose's IntrinsicMeasureScope.layoutDirection). */
public interface LayoutDirectionSource {
    LayoutDirectionKind getLayoutDirection();
}
