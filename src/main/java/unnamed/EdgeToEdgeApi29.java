/*
 * Overrides only the bar setup of its API 28 parent and keeps that parent's short-edge cutout
 * mode. Bar colours come from each style's enforced-contrast scrim, chosen by its darkness flag,
 * and icons come from the shared setLightBars.
 */
package unnamed;

import android.view.View;
import android.view.Window;

import androidx.core.view.WindowCompat;

/**
 * androidx.activity.EdgeToEdgeApi29: transparent bars for auto styles, with the system enforcing
 * navigation bar contrast instead of a scrim.
 */
public class EdgeToEdgeApi29 extends EdgeToEdgeApi28 {
    @Override
    public void setUp(BarStyle statusBarStyle, BarStyle navigationBarStyle, Window window, View view,
            boolean statusBarIsDark, boolean navigationBarIsDark) {
        WindowCompat.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(statusBarStyle.getScrimWithEnforcedContrast(statusBarIsDark));
        window.setNavigationBarColor(navigationBarStyle.getScrimWithEnforcedContrast(navigationBarIsDark));
        // Status bar contrast is never enforced; the navigation bar's is enforced only when its
        // style's nightMode is 0.
        window.setStatusBarContrastEnforced(false);
        window.setNavigationBarContrastEnforced(navigationBarStyle.nightMode == 0);
        setLightBars(window, view, statusBarIsDark, navigationBarIsDark);
    }
}
