package unnamed;

import java.util.List;

/** Told when the task stack changed (TaskStackObserver): refreshes the recents of target; tasks may be null. */
public interface RecentTasksTracker {
    void refresh(EventSource target, List tasks);
}
