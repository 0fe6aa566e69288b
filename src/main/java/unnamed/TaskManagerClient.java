package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The task routing's view of the (Shizuku) activity task manager.
 */
public final class TaskManagerClient implements TaskQuery, TaskTransaction {
    public final SafeActivityTaskManager manager;

    public TaskManagerClient(SafeActivityTaskManager manager) {
        this.manager = manager;
    }

    @Override
    public final ArrayList listTasks(int displayId) {
        List tasks = SafeActivityTaskManager.getTasksOnDisplay(manager, displayId);
        return tasks == null ? new ArrayList() : new ArrayList(tasks);
    }

    /** The binder must still be alive to go on. */
    @Override
    public final void begin() {
        if (!manager.activityTaskManager.asBinder().isBinderAlive()) {
            throw new IllegalStateException("activity task manager is gone");
        }
    }
}
