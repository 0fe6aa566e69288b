package unnamed;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;

/**
 * Starts the app's own screens on a virtual display (the web launcher for HOME), in a new task on
 * that display. The outcome is LaunchSuccess, or a LaunchFailure that says why not.
 */
public final class LauncherStarter {
    public static final String LAUNCHER_ACTIVITY = "io.github.fenmevan.VirtualLauncherActivity";

    public final Object registry;
    public final String packageName;

    public LauncherStarter(Object registry, String packageName) {
        this.registry = registry;
        this.packageName = packageName;
    }

    public LaunchResult start(EventSource display, LaunchTarget target) {
        if (display == null || display.displayId < 0) {
            return new LaunchFailure("\u6ca1\u6709\u865a\u62df\u5c4f", null);
        }
        Context context = AppContext.get();
        Intent intent = new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_HOME)
                .setClassName(packageName, LAUNCHER_ACTIVITY)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        ActivityOptions options = ActivityOptions.makeBasic().setLaunchDisplayId(display.displayId);
        try {
            context.startActivity(intent, options.toBundle());
            return LaunchSuccess.INSTANCE;
        } catch (RuntimeException e) {
            return new LaunchFailure("\u542f\u52a8\u5931\u8d25: " + e.getClass().getSimpleName(), e);
        }
    }
}
