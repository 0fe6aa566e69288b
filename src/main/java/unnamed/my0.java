package unnamed;

/**
 * Stand-in: Compose's DrawScope as the decompiled vector painter draws into it: f is its canvas
 * draw scope; hands on to the served DrawScope.
 */
public final class my0 {
    public final androidx.compose.ui.graphics.drawscope.DrawScope real;
    public final kl f;

    public my0(androidx.compose.ui.graphics.drawscope.DrawScope real) {
        this.real = real;
        this.f = new kl(real);
    }

    public LayoutDirection getLayoutDirection() {
        return LayoutDirection.of(real.getLayoutDirection());
    }
}
