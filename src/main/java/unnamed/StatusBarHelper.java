package unnamed;

import android.view.Window;

import androidx.core.view.WindowCompat;

/**
 * WindowCompat.setDecorFitsSystemWindows: with false the launcher's content extends behind the
 * system bars.
 */
public abstract class StatusBarHelper {
    public static void setLightStatusBar(Window window, boolean decorFitsSystemWindows) {
        WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows);
    }
}
