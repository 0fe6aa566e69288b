package unnamed;

import android.view.Window;

/**
 * androidx.activity.EdgeToEdgeApi28: also lets the window draw into the short-edge display cutout.
 */
public class EdgeToEdgeApi28 extends EdgeToEdgeImpl {
    @Override
    public void apply(Window window) {
        // LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        window.getAttributes().layoutInDisplayCutoutMode = 1;
    }
}
