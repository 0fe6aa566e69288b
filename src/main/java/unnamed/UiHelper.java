package unnamed;

import android.view.Window;

/**
 * API 29: the system draws no contrast scrim behind the launcher's navigation bar.
 */
public abstract class UiHelper {
    public static void applyCutout(Window window) {
        window.setNavigationBarContrastEnforced(false);
    }
}
