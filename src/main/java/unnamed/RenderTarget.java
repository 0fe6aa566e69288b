package unnamed;

import androidx.compose.ui.graphics.ImageBitmap;

/**
 * A drawing layer of the layout tree (a node's outer coordinator): its alpha, fully transparent at
 * 0, and the image it shows when it has one (null: nothing to draw).
 */
public class RenderTarget {
    public float alpha = 1.0f;
    public ImageBitmap image;

    public boolean isTransparent() {
        return alpha == 0.0f;
    }
}
