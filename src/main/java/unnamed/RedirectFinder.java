package unnamed;

import android.app.ActivityManager;

import java.util.List;

/**
 * Finds, among the running tasks, the newest task of the stream's app that opened outside the
 * stream's display (an app starting an activity "on the default display" from the virtual one).
 */
public final class RedirectFinder {
    public static final RedirectFinder INSTANCE = new RedirectFinder();

    private RedirectFinder() {
    }

    /** tasks: RunningTaskInfos (newest first) or TaskEntries; the stream's app is the one whose task is on displayId. */
    public RedirectTarget findRedirect(int displayId, List tasks) {
        String streamPackage = null;
        for (Object task : tasks) {
            TaskEntry entry = entryOf(task);
            if (entry != null && entry.displayId == displayId) {
                streamPackage = entry.packageName;
                break;
            }
        }
        if (streamPackage == null) {
            return null;
        }
        for (Object task : tasks) {
            TaskEntry entry = entryOf(task);
            if (entry != null && entry.displayId != displayId && entry.displayId >= 0 && streamPackage.equals(entry.packageName)) {
                return new RedirectTarget(entry.taskId, entry.displayId, entry.packageName);
            }
        }
        return null;
    }

    private static TaskEntry entryOf(Object task) {
        if (task instanceof TaskEntry) {
            return (TaskEntry) task;
        }
        if (task instanceof ActivityManager.RunningTaskInfo) {
            return TaskEntry.of((ActivityManager.RunningTaskInfo) task);
        }
        return null;
    }
}
