/*
 * Wraps a platform IActivityTaskManager binder so callers can launch, list, move and remove tasks,
 * mostly on a chosen display, with failures logged or turned into defaults. Methods whose
 * signatures differ across platform releases are found by name and parameter types through
 * reflection. The target display travels in an options Bundle built by createDisplayOptions.
 * Direct binder calls capture any Throwable as a Failure, and only cancellation and exceptions
 * that ExceptionPolicy does not treat as recoverable escape. getTasksOnDisplay builds on getTasks,
 * and removeTasksOnDisplay builds on getTasksOnDisplay and removeTaskById.
 */
package unnamed;

import android.app.ActivityManager;
import android.app.ActivityOptions;
import android.app.IActivityTaskManager;
import android.app.ITaskStackListener;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;

public final class SafeActivityTaskManager {
    /**
     * The binder proxy that every method calls, either directly or by reflection on its runtime
     * class.
     */
    public final IActivityTaskManager activityTaskManager;

    public SafeActivityTaskManager(IActivityTaskManager activityTaskManager) {
        super();
        this.activityTaskManager = activityTaskManager;
    }

    /**
     * Returns true only when the reflected start call returns an Integer of 0 or more. A missing
     * method, any thrown exception, or a null or non-Integer result gives false; the exception
     * cases are logged.
     */
    public static boolean startActivityOnDisplay(SafeActivityTaskManager taskManager, Intent intent, int virtualDisplay) {
        // Read once per call and used only for the int parameter at the range's last index.
        int admittedVirtualDisplayId = ((Number) ExceptionPolicy.userId.getValue()).intValue();
        IActivityTaskManager manager = taskManager.activityTaskManager;
        try {
            // The copy leaves the caller's Intent without the added flag.
            Intent launchIntent = new Intent(intent);

            // FLAG_ACTIVITY_NEW_TASK
            launchIntent.addFlags(268435456);

            Bundle exitBundle = createDisplayOptions(virtualDisplay);

            Log.d("SafeActivityTaskManager", "key=" + "android:activity.launchDisplayId" + " displayId=" + virtualDisplay + " bundleKeys=" + exitBundle.keySet());

            // Takes the first method named startActivityWithFeature that getMethods lists,
            // whatever its overload, and only if none exists the first startActivityAsUser. The
            // argument filling below adapts to whichever signature was found.
            Method method = null;
            Class<?> targetClass = manager.getClass();
            Method[] candidates = targetClass.getMethods();
            for (Method candidate : candidates) {
                if (NullSafeEquals.matches(candidate.getName(), "startActivityWithFeature")) {
                    method = candidate;
                    break;
                }
            }
            if (method == null) {
                Method[] fallbackCandidates = targetClass.getMethods();
                for (Method candidate : fallbackCandidates) {
                    if (NullSafeEquals.matches(candidate.getName(), "startActivityAsUser")) {
                        method = candidate;
                        break;
                    }
                }
                if (method == null) {
                    return false;
                }
            }

            // Fill the arguments by parameter type; the last int parameter carries the user id.
            Class<?>[] counts = method.getParameterTypes();
            Object[] args = new Object[counts.length];
            for (int index = 0; index < counts.length; ++index) {
                Object arg;
                // A String is filled only at index 1. Strings at other positions fall through to
                // null, along with any other type not handled here.
                if (index == 1 && NullSafeEquals.matches(counts[index], String.class)) {
                    arg = "com.android.shell";
                } else if (NullSafeEquals.matches(counts[index], Intent.class)) {
                    arg = launchIntent;
                } else if (NullSafeEquals.matches(counts[index], Bundle.class)) {
                    arg = exitBundle;
                } else if (NullSafeEquals.matches(counts[index], int.class)) {
                    // Only the int at the range's last index gets admittedVirtualDisplayId and
                    // every other int gets 0, so if the last parameter is not an int, no int gets
                    // it.
                    arg = Integer.valueOf(index == new IndexRange(0, counts.length - 1, 1).last ? admittedVirtualDisplayId : 0);
                } else {
                    arg = NullSafeEquals.matches(counts[index], boolean.class) ? Boolean.FALSE : null;
                }

                args[index] = arg;
            }

            // A null or non-Integer result throws on the cast or the unboxing, and the catch below
            // reports it as a failure.
            Object countObj = method.invoke(manager, Arrays.copyOf(args, args.length));
            int count = (Integer) countObj;
            Log.d("SafeActivityTaskManager", method.getName() + " result=" + count + " params=" + counts.length);

            // Any non-negative start result counts as success.
            return count >= 0;
        } catch (Exception exception) {
            Log.e("SafeActivityTaskManager", "startActivityOnDisplay failed", exception);
            return false;
        }

    }

    /**
     * Returns up to max tasks, or the shared empty list when both getTasks forms fail, the result
     * is null, or a recoverable exception is swallowed.
     */
    public final List getTasks(int max) {
        List emptyList = EmptyListHolder.emptyList;
        IActivityTaskManager manager = this.activityTaskManager;
        List tasks;
        try {
            Object result;
            try {
                // Tries the three-argument form first; invokeGetTasks widens it to four arguments
                // with display -1 when that overload exists.
                result = invokeGetTasks(manager, max, false, false);
            } catch (Throwable throwable) {
                result = new Failure(throwable);
            }
            // Retry with the single-argument overload when the first call failed.
            if (ResultChecker.errorOf(result) != null) {
                try {
                    result = invokeGetTasks(manager, max);
                } catch (Throwable throwable) {
                    result = new Failure(throwable);
                }
            }
            // A Failure at this point means the retry failed as well, so the empty list is used.
            tasks = (List) (result instanceof Failure ? emptyList : result);
            return tasks != null ? tasks : emptyList;
        } catch (CancellationException cancellationException) {
            throw cancellationException;
        } catch (Exception exception) {
            // Cancellation always propagates; only recoverable failures are swallowed.
            CancellationException cancellationException = ExceptionPolicy.cancellationCause(exception);
            if (cancellationException != null) {
                throw cancellationException;
            }
            if (!ExceptionPolicy.isRecoverable(exception)) {
                throw exception;
            }
        }
        // Reached only after a recoverable exception was swallowed, so the empty list is returned.
        tasks = null;
        return tasks != null ? tasks : emptyList;
    }

    /**
     * A negative display id returns the empty list at once. Otherwise the four-argument getTasks
     * is called directly with a limit of 64; if that fails or returns null, a fresh list is built
     * from getTasks(64), keeping the tasks whose TaskInfoUtils.displayId matches.
     */
    public static List getTasksOnDisplay(SafeActivityTaskManager taskManager, int displayId) {
        if (displayId < 0) {
            return EmptyListHolder.emptyList;
        }
        List tasks;
        try {
            Object result;
            try {
                result = taskManager.activityTaskManager.getTasks(64, false, false, displayId);
            } catch (Throwable throwable) {
                result = new Failure(throwable);
            }
            // A null here, from a failure or a null reply, is what triggers the filtering fallback
            // below.
            tasks = (List) (result instanceof Failure ? null : result);
        } catch (CancellationException cancellationException) {
            throw cancellationException;
        } catch (Exception exception) {
            CancellationException cancellationException = ExceptionPolicy.cancellationCause(exception);
            if (cancellationException != null) {
                throw cancellationException;
            }
            if (!ExceptionPolicy.isRecoverable(exception)) {
                throw exception;
            }
            tasks = null;
        }
        if (tasks == null) {
            // Fall back to filtering all tasks by their display.
            Iterable allTasks = taskManager.getTasks(64);
            ArrayList filtered = new ArrayList<>();
            tasks = filtered;
            for (Object task : allTasks) {
                // Each element is cast to RunningTaskInfo, so the list from getTasks must hold
                // only that type.
                if (TaskInfoUtils.displayId((ActivityManager.RunningTaskInfo) task) == displayId) {
                    filtered.add(task);
                }
            }
        }
        return tasks;
    }

    /**
     * Binder failures are only logged, and the caller gets no signal that registration did not
     * happen.
     */
    public final void registerStackListener(ITaskStackListener listener) {
        try {
            Object result;
            try {
                this.activityTaskManager.registerTaskStackListener(listener);
                result = UnitObject.INSTANCE;
            } catch (Throwable throwable) {
                result = new Failure(throwable);
            }

            Throwable throwable = ResultChecker.errorOf(result);
            if (throwable != null) {
                Log.e("SafeActivityTaskManager", "registerTaskStackListener failed", throwable);
            }
        } catch (CancellationException cancellationException) {
            throw cancellationException;
        } catch (Exception exception) {
            CancellationException cancellationException = ExceptionPolicy.cancellationCause(exception);
            if (cancellationException != null) {
                throw cancellationException;
            }
            if (!ExceptionPolicy.isRecoverable(exception)) {
                throw exception;
            }
        }
    }

    /**
     * Same pattern as registerStackListener: a binder failure is logged and swallowed.
     */
    public final void unregisterStackListener(ITaskStackListener.Stub listener) {
        try {
            Object result;
            try {
                this.activityTaskManager.unregisterTaskStackListener(listener);
                result = UnitObject.INSTANCE;
            } catch (Throwable throwable) {
                result = new Failure(throwable);
            }

            Throwable throwable = ResultChecker.errorOf(result);
            if (throwable != null) {
                Log.e("SafeActivityTaskManager", "unregisterTaskStackListener failed", throwable);
            }
        } catch (CancellationException cancellationException) {
            throw cancellationException;
        } catch (Exception exception) {
            CancellationException cancellationException = ExceptionPolicy.cancellationCause(exception);
            if (cancellationException != null) {
                throw cancellationException;
            }
            if (!ExceptionPolicy.isRecoverable(exception)) {
                throw exception;
            }
        }
    }

    /**
     * Returns the platform's Boolean answer, or false when the call fails, returns null, or throws
     * a recoverable exception.
     */
    public final boolean removeTaskById(int taskId) {
        Boolean removed;
        try {
            Object result;
            try {
                result = this.activityTaskManager.removeTask(taskId);
            } catch (Throwable throwable) {
                result = new Failure(throwable);
            }

            Throwable throwable = ResultChecker.errorOf(result);
            if (throwable != null) {
                Log.e("SafeActivityTaskManager", "removeTask failed task=" + taskId, throwable);
            }
            // A Failure maps to false; a null reply passes through as null and becomes false at
            // the return.
            removed = (Boolean) (result instanceof Failure ? Boolean.FALSE : result);
        } catch (CancellationException cancellationException) {
            throw cancellationException;
        } catch (Exception exception) {
            CancellationException cancellationException = ExceptionPolicy.cancellationCause(exception);
            if (cancellationException != null) {
                throw cancellationException;
            }
            if (!ExceptionPolicy.isRecoverable(exception)) {
                throw exception;
            }
            removed = null;
        }

        return removed != null ? removed : false;
    }

    /**
     * Counts only the tasks that removeTaskById reports as removed; a negative display or no
     * matching tasks gives 0. Example: three tasks on the display with one failed removal gives 2.
     */
    public final int removeTasksOnDisplay(int displayId) {
        int count = 0;
        if (displayId >= 0) {
            Iterable tasksOnDisplay = getTasksOnDisplay(this, displayId);
            // All task ids are collected before any removal starts.
            ArrayList tasks = new ArrayList<>(CollectionUtils.sizeOrDefault(tasksOnDisplay, 10));

            for (ActivityManager.RunningTaskInfo task : (Iterable<ActivityManager.RunningTaskInfo>) tasksOnDisplay) {
                // taskId is read on SDK 29 and later; before that, the id field is read.
                tasks.add(Integer.valueOf(Build.VERSION.SDK_INT >= 29 ? task.taskId : task.id));
            }

            if (!tasks.isEmpty()) {
                Iterator iterator = tasks.iterator();

                while (iterator.hasNext()) {
                    Object taskId = iterator.next();

                    // The increment runs only when the removal succeeded, and the check throws
                    // only if the count wraps past Integer.MAX_VALUE.
                    if (removeTaskById(((Number) taskId).intValue()) && ++count < 0) {
                        throw new ArithmeticException("Count overflow has happened.");
                    }
                }

                return count;
            }
        }

        return 0;
    }

    /**
     * Tries startActivityFromRecents(int, Bundle) with the display options first. If that method
     * is missing or throws, it falls back to moveRootTaskToDisplay and then moveStackToDisplay,
     * each needing (int, int). Returns true on the first call that does not throw, and false when
     * none is found or all of them throw.
     */
    public final boolean moveTaskToDisplay(int taskId, int display) {
        Class<Integer> intType = int.class;
        IActivityTaskManager manager = activityTaskManager;

        try {
            Bundle options = createDisplayOptions(display);
            Method[] candidates = manager.getClass().getMethods();

            Method method = null;
            for (Method candidate : candidates) {
                // The name and the exact parameter types must all match, so other overloads of the
                // same name are skipped.
                if (NullSafeEquals.matches(candidate.getName(), "startActivityFromRecents") && candidate.getParameterTypes().length == 2 && NullSafeEquals.matches(candidate.getParameterTypes()[0], intType) && NullSafeEquals.matches(candidate.getParameterTypes()[1], Bundle.class)) {
                    method = candidate;
                    break;
                }
            }

            if (method != null) {
                method.invoke(manager, taskId, options);
                Log.d("SafeActivityTaskManager", "startActivityFromRecents task=" + taskId + " display=" + display);
                return true;
            }
        } catch (Exception exception) {
            // The failure is only logged, and control goes on to the fallback names.
            Log.e("SafeActivityTaskManager", StringConcat.of(taskId, display, "startActivityFromRecents failed task=", " display="), exception);
        }

        // Fall back to moving the task's root task to the target display.
        Iterator iterator = ArrayUtils.asList(new String[]{"moveRootTaskToDisplay", "moveStackToDisplay"}).iterator();

        while (iterator.hasNext()) {
            String name = (String) iterator.next();
            Method[] methods = manager.getClass().getMethods();
            Method method = null;

            for (Method candidate : methods) {
                if (NullSafeEquals.matches(candidate.getName(), name) && candidate.getParameterTypes().length == 2 && NullSafeEquals.matches(candidate.getParameterTypes()[0], intType) && NullSafeEquals.matches(candidate.getParameterTypes()[1], intType)) {
                    method = candidate;
                    break;
                }
            }

            // A name this platform lacks is skipped, and the next one is tried.
            if (method == null) {
                continue;
            }

            try {
                // Boxed taskId and display are unboxed by reflection to match the two int
                // parameters.
                method.invoke(manager, taskId, display);
                Log.d("SafeActivityTaskManager", name + " task=" + taskId + " display=" + display);
                return true;
            } catch (Exception exception) {
                Log.e("SafeActivityTaskManager", name + " failed task=" + taskId + " display=" + display, exception);
            }
        }

        return false;
    }

    /**
     * Returns a bundle holding the display id in every case. The bundle comes from ActivityOptions
     * when setLaunchDisplayId can be called reflectively, and is an empty Bundle otherwise.
     */
    public static Bundle createDisplayOptions(int displayId) {
        Bundle bundle;
        try {
            ActivityOptions options = ActivityOptions.makeBasic();
            Class[] parameterTypes = new Class[]{int.class};
            Method method = ActivityOptions.class.getMethod("setLaunchDisplayId", parameterTypes);
            method.invoke(options, displayId);
            bundle = options.toBundle();
        } catch (Exception exception) {
            Log.w("SafeActivityTaskManager", "setLaunchDisplayId reflection failed, using raw Bundle", exception);
            bundle = new Bundle();

        }

        // The raw key is written as well, in case the reflective setter was unavailable.
        bundle.putInt("android:activity.launchDisplayId", displayId);
        return bundle;
    }


    /** getTasks of whichever signature this platform's IActivityTaskManager has, picked by argument count. */
    private static Object invokeGetTasks(IActivityTaskManager manager, Object... args) throws Exception {
        // Called with three arguments (max, false, false) or with one (max); only the
        // three-argument call can be widened.
        if (args.length == 3) {
            // API 34 added a display id (-1: all displays).
            for (java.lang.reflect.Method method : manager.getClass().getMethods()) {
                if (method.getName().equals("getTasks") && method.getParameterCount() == 4) {
                    args = new Object[]{args[0], args[1], args[2], -1};
                    break;
                }
            }
        }
        // Invokes the first getTasks whose parameter count equals the argument count and unwraps
        // the target's own exception. If no such method exists, NoSuchMethodException is thrown,
        // which getTasks records as a Failure.
        for (java.lang.reflect.Method method : manager.getClass().getMethods()) {
            if (method.getName().equals("getTasks") && method.getParameterCount() == args.length) {
                try {
                    return method.invoke(manager, args);
                } catch (java.lang.reflect.InvocationTargetException e) {
                    Throwable cause = e.getCause();
                    // A cause that is not an Exception, such as an Error, is wrapped in
                    // RuntimeException so that it fits the method's throws Exception.
                    throw cause instanceof Exception ? (Exception) cause : new RuntimeException(cause);
                }
            }
        }
        throw new NoSuchMethodException("getTasks/" + args.length);
    }
}
