// Stand-in for the platform's activity task manager (IActivityTaskManager), a system service that
// Robolectric does not provide. It answers from a task list that a test or the start command sets,
// and records the calls that change it; it lets the app's code run and does no more.
package standins;

import android.app.ActivityManager;
import android.app.IActivityTaskManager;
import android.app.ITaskStackListener;
import android.content.ComponentName;
import android.content.Intent;
import android.window.IWindowContainerToken;
import android.window.WindowContainerToken;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ActivityTaskManagerStandIn implements InvocationHandler {
    /** The tasks, front first. */
    public final List<ActivityManager.RunningTaskInfo> tasks = new CopyOnWriteArrayList<>();
    public final List<Integer> removed = new CopyOnWriteArrayList<>();
    public final List<Integer> movedToFront = new CopyOnWriteArrayList<>();
    private final List<ITaskStackListener> listeners = new CopyOnWriteArrayList<>();
    public final IActivityTaskManager manager = (IActivityTaskManager) Proxy.newProxyInstance(
            IActivityTaskManager.class.getClassLoader(), new Class<?>[] {IActivityTaskManager.class}, this);

    /** A running task of one activity on a display. */
    public static ActivityManager.RunningTaskInfo task(int taskId, int displayId, ComponentName activity) {
        ActivityManager.RunningTaskInfo info = new ActivityManager.RunningTaskInfo();
        info.taskId = taskId;
        info.displayId = displayId;
        info.baseActivity = activity;
        info.topActivity = activity;
        info.baseIntent = new Intent(Intent.ACTION_MAIN).setComponent(activity);
        info.isRunning = true;
        info.isVisible = true;
        info.numActivities = 1;
        // Each task's window container has a token, which the task's parcel form carries.
        info.token = new WindowContainerToken(new IWindowContainerToken.Stub() {
        });
        return info;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        switch (method.getName()) {
            case "getTasks": {
                List<ActivityManager.RunningTaskInfo> result = new ArrayList<>();
                int max = (Integer) args[0];
                // A display id of -1 asks for the tasks of all displays.
                Integer displayId = args.length == 4 ? (Integer) args[3] : null;
                for (ActivityManager.RunningTaskInfo info : tasks) {
                    if (result.size() < max && (displayId == null || displayId < 0 || info.displayId == displayId)) {
                        result.add(info);
                    }
                }
                return result;
            }
            case "removeTask": {
                int taskId = (Integer) args[0];
                boolean found = tasks.removeIf(info -> info.taskId == taskId);
                if (found) {
                    removed.add(taskId);
                    changed();
                }
                return found;
            }
            case "startActivityFromRecents": {
                int taskId = (Integer) args[0];
                for (ActivityManager.RunningTaskInfo info : tasks) {
                    if (info.taskId == taskId) {
                        tasks.remove(info);
                        tasks.add(0, info);
                        movedToFront.add(taskId);
                        changed();
                        return 0;
                    }
                }
                // ActivityManager.START_TASK_NOT_FOUND: the platform's answer for a task that ended.
                throw new IllegalArgumentException("startActivityFromRecents: Task " + taskId + " not found.");
            }
            case "registerTaskStackListener":
                listeners.add((ITaskStackListener) args[0]);
                return null;
            case "unregisterTaskStackListener":
                listeners.remove(args[0]);
                return null;
            case "hashCode":
                return System.identityHashCode(proxy);
            case "equals":
                return proxy == args[0];
            case "toString":
                return "ActivityTaskManagerStandIn" + tasks;
            default:
                return defaultValue(method.getReturnType());
        }
    }

    private void changed() throws Exception {
        for (ITaskStackListener listener : listeners) {
            listener.onTaskStackChanged();
        }
    }

    private static Object defaultValue(Class<?> type) {
        if (type == boolean.class) return false;
        if (type == int.class) return 0;
        if (type == long.class) return 0L;
        if (type == float.class) return 0f;
        return null;
    }
}
