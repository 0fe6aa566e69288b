package unnamed;

/** The layout direction a text layout is resolved for (the real androidx.compose.ui.unit.LayoutDirection). */
public final class LayoutContext {
    public final androidx.compose.ui.unit.LayoutDirection real;

    public LayoutContext(androidx.compose.ui.unit.LayoutDirection real) {
        this.real = real;
    }
}
