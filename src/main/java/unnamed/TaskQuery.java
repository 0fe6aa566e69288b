package unnamed;

import java.util.ArrayList;

/**
 * Lists the tasks running on a display (RunningTaskInfo, top first).
 */
public interface TaskQuery {
    ArrayList listTasks(int displayId);
}
