package unnamed;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewParent;
import android.view.Window;

/**
 * Holder of Compose's node Updater.set (apply a node property only when it is new or changed),
 * the window's decor-fits flag, a few View and URL helpers, and the launcher's app record
 * built from a resolved launcher activity.
 */
public abstract class AnimationUtils {

    /**
     * Compose's Updater.set(value, setter): while inserting, or when the remembered value
     * differs, the new value is remembered and the setter is applied to the current node.
     */
    public static void set(Object setter, xe0 composer, Object value) {
        composer.set(setter, value);
    }

    public static void applySetter(Object setter, xe0 composer, Object value) {
        set(setter, composer, value);
    }

    /** WindowCompat.setDecorFitsSystemWindows: false lets the content draw behind the system bars. */
    public static void setFitsSystemWindows(Window window, boolean decorFitsSystemWindows) {
        androidx.core.view.WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows);
    }

    public static ViewParent parentOf(View view) {
        return view.getParent();
    }

    /** The signaling server's base URL from its text. */
    public static ServerUrl parseUrl(String text) {
        return ServerUrl.parse(text);
    }

    /**
     * The launcher's record of one launchable activity: label, package and activity name, icon,
     * the package's version name ("" when it has none) and how the activity handles orientation.
     */
    public static HostLauncherApp toAppInfo(ResolveInfo resolveInfo, Context context) throws PackageManager.NameNotFoundException {
        PackageManager packageManager = context.getPackageManager();
        ActivityInfo activity = resolveInfo.activityInfo;
        String label = String.valueOf(resolveInfo.loadLabel(packageManager));
        PackageInfo packageInfo = packageManager.getPackageInfo(activity.packageName, 0);
        String versionName = packageInfo.versionName != null ? packageInfo.versionName : "";
        return new HostLauncherApp(new LauncherAppInfo(label, activity.packageName, activity.name),
                resolveInfo.loadIcon(packageManager), versionName, OrientationSupport.of(activity.screenOrientation));
    }

    /**
     * InfiniteTransition.animateFloat: the float animation of this call site from initialValue to
     * targetValue with the spec, remembered in the composition and handed to the transition to run.
     */
    public static AnimatedFloatValue animateFloat(Animatable transition, float initialValue, float targetValue, EasingWrapper spec,
            Object composer) {
        xe0 c = xe0.of(composer);
        Object remembered = c.L();
        if (remembered == SnapshotKeys.EMPTY_KEY) {
            remembered = new AnimatedFloatValue(transition, initialValue, targetValue, spec);
            c.g0(remembered);
            transition.animations.add((AnimatedFloatValue) remembered);
        }
        return (AnimatedFloatValue) remembered;
    }
}
