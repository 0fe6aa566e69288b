package unnamed;

import android.app.ActivityManager;
import android.content.ComponentName;

import java.util.List;

/**
 * The running task on a display that matches a snapshot key (same task id, else same activity
 * class), or null.
 */
public abstract class TaskFinder {
    public static ActivityManager.RunningTaskInfo find(int displayId, List tasks, SnapshotKey key) {
        ActivityManager.RunningTaskInfo byClass = null;
        for (Object item : tasks) {
            if (!(item instanceof ActivityManager.RunningTaskInfo)) {
                continue;
            }
            ActivityManager.RunningTaskInfo info = (ActivityManager.RunningTaskInfo) item;
            if (info.taskId == key.taskId) {
                return info;
            }
            ComponentName base = info.baseActivity;
            if (byClass == null && base != null && base.getClassName().equals(key.className)) {
                byClass = info;
            }
        }
        return byClass;
    }
}
