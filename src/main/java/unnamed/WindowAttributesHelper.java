package unnamed;

import android.view.WindowManager;

/**
 * API 28: lets the launcher window draw into the short-edge display cutout.
 */
public abstract class WindowAttributesHelper {
    public static void applyDefaults(WindowManager.LayoutParams attributes) {
        attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}
