package unnamed;

import android.view.Window;

/**
 * API 29: the system draws no contrast scrim behind the launcher's status bar.
 */
public abstract class NavBarHelper {
    public static void applyEdgeToEdge(Window window) {
        window.setStatusBarContrastEnforced(false);
    }
}
