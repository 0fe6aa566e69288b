package unnamed;

/**
 * Compose's LayoutDirection (left-to-right or right-to-left) under the app's name, in the same
 * order; real() and of() convert to and from androidx.compose.ui.unit.LayoutDirection.
 */
public enum LayoutDirection implements LayoutDirectionKind {
    Ltr,
    Rtl;

    public androidx.compose.ui.unit.LayoutDirection real() {
        return androidx.compose.ui.unit.LayoutDirection.valueOf(name());
    }

    public static LayoutDirection of(androidx.compose.ui.unit.LayoutDirection direction) {
        return valueOf(direction.name());
    }
}
