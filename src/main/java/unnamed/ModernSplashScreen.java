package unnamed;

import android.app.Activity;
import android.util.TypedValue;

/**
 * androidx.core.splashscreen's SplashScreen.Impl31: on API 31+ the platform draws the splash
 * screen itself, so installing only switches the activity to the theme named by the
 * postSplashScreenTheme attribute of its splash theme, when it has one.
 */
public final class ModernSplashScreen {
    public final Activity activity;

    public ModernSplashScreen(Activity activity) {
        this.activity = activity;
    }

    public final void install() {
        applyPostSplashScreenTheme(activity);
    }

    /** Shared with the pre-31 implementation (ViewCompatHelper). */
    public static void applyPostSplashScreenTheme(Activity activity) {
        int attr = activity.getResources().getIdentifier("postSplashScreenTheme", "attr", activity.getPackageName());
        if (attr == 0) {
            return;
        }
        TypedValue value = new TypedValue();
        if (activity.getTheme().resolveAttribute(attr, value, true) && value.resourceId != 0) {
            activity.setTheme(value.resourceId);
        }
    }
}
