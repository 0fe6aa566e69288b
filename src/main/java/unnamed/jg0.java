package unnamed;

/**
 * Stand-in: Compose's GroupComponent, the vector's group tree, which the library keeps internal;
 * here the served painter that renders the finished tree (a VectorPainter from
 * rememberVectorPainter(ImageVector)).
 */
public final class jg0 {
    public final androidx.compose.ui.graphics.painter.Painter real;

    public jg0(androidx.compose.ui.graphics.painter.Painter real) {
        this.real = real;
    }
}
