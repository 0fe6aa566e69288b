package unnamed;

import androidx.compose.ui.graphics.ColorFilter;

/** How a layer's image is drawn: the colour filter (a tint) it is drawn through, or null for none. */
public final class RenderOptions2 {
    public final ColorFilter colorFilter;

    public RenderOptions2(ColorFilter colorFilter) {
        this.colorFilter = colorFilter;
    }
}
