package unnamed;

import android.os.Build;

/** Platform features the service checks by API level. */
public abstract class SdkLevels {
    /** ActivityOptions.setLaunchDisplayId exists from API 26. */
    public static final boolean supportsLaunchDisplay = Build.VERSION.SDK_INT >= 26;
    /** The "activity_task" system service (IActivityTaskManager) exists from API 29. */
    public static final boolean hasActivityTaskService = Build.VERSION.SDK_INT >= 29;
}
