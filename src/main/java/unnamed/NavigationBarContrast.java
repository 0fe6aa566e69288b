package unnamed;

import android.view.Window;

/**
 * API 29: no contrast scrim behind the navigation bar.
 */
public abstract class NavigationBarContrast {
    public static void disable(Window window) {
        window.setNavigationBarContrastEnforced(false);
    }
}
