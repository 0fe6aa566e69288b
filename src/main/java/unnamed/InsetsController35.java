/*
 * Adds nothing to LegacyInsetsController; it only passes window, keyboard and mode to its
 * constructor.
 */
package unnamed;

import android.view.Window;

/**
 * WindowInsetsControllerCompat's API 35 implementation (Impl35); see LegacyInsetsController.
 */
public class InsetsController35 extends LegacyInsetsController {
    public InsetsController35(Window window, ViewCompatHelper keyboard, int mode) {
        super(window, keyboard, mode);
    }
}
