package unnamed;

import android.os.Build;

/**
 * Whether the platform has the activity_task system service (API 29 and later).
 */
public abstract class PlatformInfo {
    public static final boolean hasActivityTaskService = Build.VERSION.SDK_INT >= 29;
}
