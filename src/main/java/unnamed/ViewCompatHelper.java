package unnamed;

import android.app.Activity;
import android.view.View;

/**
 * Two androidx.core helpers under one name: built with a view, the SoftwareKeyboardControllerCompat
 * that WindowInsetsControllerCompat is given; built with (19, activity), the pre-31 splash screen
 * (SplashScreen.Impl) whose install() applies the post-splash theme.
 */
public final class ViewCompatHelper {
    public final View view;
    public final Activity activity;

    public ViewCompatHelper(View view) {
        this.view = view;
        this.activity = null;
    }

    public ViewCompatHelper(int kind, Activity activity) {
        this.view = null;
        this.activity = activity;
    }

    public final void install() {
        ModernSplashScreen.applyPostSplashScreenTheme(activity);
    }
}
