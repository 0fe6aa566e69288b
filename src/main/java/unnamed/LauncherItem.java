package unnamed;

import android.graphics.drawable.Drawable;

/**
 * One app of the virtual launcher's grid: its launcher activity, label and icon.
 */
public final class LauncherItem {
    public final String packageName;
    public final String activityName;
    public final String label;
    public final Drawable icon;

    public LauncherItem(String packageName, String activityName, String label, Drawable icon) {
        this.packageName = packageName;
        this.activityName = activityName;
        this.label = label;
        this.icon = icon;
    }
}
