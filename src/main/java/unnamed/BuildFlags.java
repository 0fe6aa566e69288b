package unnamed;

import android.os.Build;

/**
 * Platform capabilities fixed at build/runtime: the activity_task service (IActivityTaskManager)
 * exists from API 29.
 */
public abstract class BuildFlags {
    public static final boolean supportsTaskManager = Build.VERSION.SDK_INT >= 29;
}
