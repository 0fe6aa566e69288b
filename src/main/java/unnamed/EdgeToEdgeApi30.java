package unnamed;

import android.view.Window;

/**
 * androidx.activity.EdgeToEdgeApi30: the window draws into display cutouts on every edge.
 */
public class EdgeToEdgeApi30 extends EdgeToEdgeApi29 {
    @Override
    public void apply(Window window) {
        // LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS
        window.getAttributes().layoutInDisplayCutoutMode = 3;
    }
}
