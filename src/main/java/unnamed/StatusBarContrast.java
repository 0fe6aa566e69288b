package unnamed;

import android.view.Window;

/**
 * API 29: no contrast scrim behind the status bar.
 */
public abstract class StatusBarContrast {
    public static void disable(Window window) {
        window.setStatusBarContrastEnforced(false);
    }
}
