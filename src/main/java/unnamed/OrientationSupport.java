package unnamed;

import android.content.pm.ActivityInfo;

/** What orientation an app's launch activity declares (its manifest screenOrientation), coarsely. */
public enum OrientationSupport {
    /** Unspecified, sensor, user, behind, full sensor ...: follows the display. */
    FLEXIBLE,
    LANDSCAPE,
    PORTRAIT,
    /** SCREEN_ORIENTATION_LOCKED: keeps whatever it starts in. */
    LOCKED;

    public static OrientationSupport of(int screenOrientation) {
        switch (screenOrientation) {
            case ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE:
            case ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE:
            case ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE:
            case ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE:
                return LANDSCAPE;
            case ActivityInfo.SCREEN_ORIENTATION_PORTRAIT:
            case ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT:
            case ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT:
            case ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT:
                return PORTRAIT;
            case ActivityInfo.SCREEN_ORIENTATION_LOCKED:
                return LOCKED;
            default:
                return FLEXIBLE;
        }
    }
}
