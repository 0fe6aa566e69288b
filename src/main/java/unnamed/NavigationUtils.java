package unnamed;

import android.content.Context;

/** The navigation-controller helpers LauncherActionFunction's restore uses. */
public abstract class NavigationUtils {
    public static AppNavController createNavController(Context context) {
        return new AppNavController(context);
    }

    /** A saved-state key that is present but holds null. */
    public static void missingKey(String key) {
        throw new IllegalStateException("Saved state key '" + key + "' has a null value");
    }
}
