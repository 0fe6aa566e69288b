package unnamed;

import java.util.ArrayList;

/**
 * Decides where a task goes after input reached the virtual display: route() for a task found on
 * it, canRoute() whether routing may go on at all.
 */
public interface TaskRouter {
    Object route(TaskTransaction transaction, TaskQuery query, SnapshotKey key, ArrayList tasks);

    boolean canRoute(TaskTransaction transaction, TaskQuery query);
}
