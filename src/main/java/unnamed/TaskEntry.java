package unnamed;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.os.Build;

/** A running task as the toast relay compares it: its display and the package of its top activity. */
public final class TaskEntry {
    public final int taskId;
    public final int displayId;
    public final String packageName;

    public TaskEntry(int taskId, int displayId, String packageName) {
        this.taskId = taskId;
        this.displayId = displayId;
        this.packageName = packageName;
    }

    /** The task's entry, or null when it has no top activity. */
    public static TaskEntry of(ActivityManager.RunningTaskInfo info) {
        ComponentName top = info.topActivity;
        if (top == null) {
            return null;
        }
        int displayId;
        try {
            displayId = Build.VERSION.SDK_INT >= 34 ? info.getDisplayId() : info.displayId;
        } catch (LinkageError e) {
            displayId = -1;
        }
        return new TaskEntry(info.taskId, displayId, top.getPackageName());
    }

    @Override
    public String toString() {
        return "TaskEntry(taskId=" + taskId + ", displayId=" + displayId + ", packageName=" + packageName + ")";
    }
}
