package unnamed;

import android.content.res.Resources;

/**
 * androidx.activity.SystemBarStyle: the scrims of one system bar for light and dark mode, and the
 * function deciding which mode applies. Built as SystemBarStyle.auto(lightScrim, darkScrim,
 * detectDarkMode), so nightMode is UI_MODE_NIGHT_UNDEFINED (0).
 */
public final class BarStyle {
    public final int lightScrim;
    public final int darkScrim;
    public final int nightMode;
    /** Resources -> Boolean: whether the bar is dark. */
    public final ClientLifecycle detectDarkMode;

    public BarStyle(int lightScrim, int darkScrim, ClientLifecycle detectDarkMode) {
        this.lightScrim = lightScrim;
        this.darkScrim = darkScrim;
        this.nightMode = 0;
        this.detectDarkMode = detectDarkMode;
    }

    public final boolean isDark(Resources resources) {
        return (Boolean) detectDarkMode.invoke(resources);
    }

    public final int getScrim(boolean isDark) {
        return isDark ? darkScrim : lightScrim;
    }

    /** An auto style leaves the bar transparent and lets the system enforce contrast. */
    public final int getScrimWithEnforcedContrast(boolean isDark) {
        if (nightMode == 0) {
            return 0;
        }
        return isDark ? darkScrim : lightScrim;
    }
}
