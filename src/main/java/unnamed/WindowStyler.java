package unnamed;

import android.app.Activity;

/**
 * API 27 window calls of the virtual launcher: it shows over the keyguard and turns the screen on,
 * so the virtual display's launcher is usable while the phone is locked.
 */
public abstract class WindowStyler {
    public static void applyTranslucent(Activity activity) {
        activity.setShowWhenLocked(true);
    }

    public static void applyOverlay(Activity activity) {
        activity.setTurnScreenOn(true);
    }
}
