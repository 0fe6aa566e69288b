/*
 * Coroutine step that applies a TaskActionResult for one recent task to VirtualRecentsActivity,
 * with mode choosing between two reactions. Mode 0 drops the task from the session registry,
 * target tracking and UI state on Success or Gone, shows a message on Failure and finishes the
 * activity task on Exit. Mode 1 finishes on Success or Exit and otherwise shows a message and
 * starts a transition whose boolean is true only for Gone. invoke builds a fresh copy through
 * create and runs it straight away.
 */
package unnamed;

import io.github.fenmevan.VirtualRecentsActivity;

import java.util.ArrayList;

public final class RecentTaskActionJob extends ContinuationImpl implements ComposeLambda {
    /**
     * Only 0 and 1 are built by create; any value other than 0 takes the mode 1 paths.
     */
    public final int mode;
    public final TaskActionResult $action;
    public final VirtualRecentsActivity $activity;
    public final SnapshotKey $task;

    public RecentTaskActionJob(TaskActionResult action, VirtualRecentsActivity activity, SnapshotKey task, Continuation continuation, int mode) {
        super(2, continuation);
        this.mode = mode;
        this.$action = action;
        this.$activity = activity;
        this.$task = task;
    }

    @Override // unnamed.ComposeLambda
    public final Object invoke(Object scopeObject, Object continuationObject) {
        switch (this.mode) {
            case 0:
                CoroutineScope coroutineScope = (CoroutineScope) scopeObject;
                Unit unit = Unit.INSTANCE;
                ((RecentTaskActionJob) create((Continuation) continuationObject, coroutineScope)).invokeSuspend(unit);
                return unit;
            default:
                CoroutineScope coroutineScope2 = (CoroutineScope) scopeObject;
                Unit unit2 = Unit.INSTANCE;
                ((RecentTaskActionJob) create((Continuation) continuationObject, coroutineScope2)).invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override // unnamed.ContinuationImpl
    public final Object invokeSuspend(Object result) {
        Unit unit = null;
        switch (this.mode) {
            case 0: {
                ResultUtils.throwOnFailure(result);
                TaskActionResult action = this.$action;
                // Success and Gone both lead to removal, so a task already gone is cleaned up the
                // same way as one just closed.
                if (!NullSafeEquals.areEqual(action, TaskActionResult.Success) && !NullSafeEquals.areEqual(action, TaskActionResult.Gone)) {
                    if (NullSafeEquals.areEqual(action, TaskActionResult.Failure)) {
                        VirtualRecentsActivity.showTaskMessage(this.$activity, this.$task, "\u65e0\u6cd5\u5173\u95ed\u6b64\u4efb\u52a1");
                    } else {
                        if (!NullSafeEquals.areEqual(action, TaskActionResult.Exit)) {
                            // An unrecognised result goes to Failures.noWhenBranchMatched instead
                            // of any reaction.
                            Failures.noWhenBranchMatched();
                            return unit;
                        }
                        this.$activity.finishAndRemoveTask();
                    }
                } else {
                    TaskRegistry taskRegistry = this.$activity.sessionHandle;
                    if (taskRegistry != null) {
                        SnapshotKey task = this.$task;
                        // Locking the registry keeps the id check and the removal together with
                        // respect to other code synchronized on the same registry.
                        synchronized (taskRegistry) {
                            // The id entry is removed only if it still maps to this exact task, so
                            // a different task stored under the same id stays; the cache eviction
                            // runs either way.
                            if (NullSafeEquals.areEqual(taskRegistry.tasksById.get(task.taskId), task)) {
                                taskRegistry.tasksById.remove(Integer.valueOf(task.taskId));
                            }
                            taskRegistry.cache.evict(task);
                        }
                    }
                    // pendingTarget is cleared only when it refers to this task, leaving any other
                    // pending target in place.
                    if (NullSafeEquals.areEqual(this.$activity.pendingTarget, this.$task)) {
                        this.$activity.pendingTarget = null;
                    }
                    this.$activity.activeTargets.remove(this.$task);
                    StateStore uiState = this.$activity.stateFlow;
                    SnapshotKey removed = this.$task;
                    Object expected;
                    RecentsUiState state;
                    ArrayList list;
                    // Retry until the filtered state is stored without a concurrent change
                    do {
                        Object value;
                        // Each attempt reads the current value afresh so the filter works on the
                        // latest items.
                        expected = value = uiState.getValue();
                        state = (RecentsUiState) value;
                        Iterable items = state.items;
                        list = new ArrayList<>();
                        for (Object item : items) {
                            // Example: items for tasks T1, T2, T3 with T2 removed give list [T1,
                            // T3]; T2 is also dropped from trackedTasks.
                            if (!((RecentTaskItem) item).task.equals(removed)) {
                                list.add(item);
                            }
                        }
                    } while (!uiState.compareAndSet(expected, RecentsUiState.copy(state, list, null, false, CollectionUtils.minus(state.trackedTasks, removed), false, null, 45)));
                    // The transition starts only after the filtered state has been stored, with
                    // false as its flag.
                    this.$activity.startTransition(0L, false);
                }
                unit = Unit.INSTANCE;
                return unit;
            }
            default: {
                SnapshotKey task = this.$task;
                VirtualRecentsActivity activity = this.$activity;
                // The resume value goes through throwOnFailure before any action is taken, in both
                // modes.
                ResultUtils.throwOnFailure(result);
                TaskActionResult action = this.$action;
                if (!NullSafeEquals.areEqual(action, TaskActionResult.Success) && !NullSafeEquals.areEqual(action, TaskActionResult.Exit)) {
                    if (NullSafeEquals.areEqual(action, TaskActionResult.Gone)) {
                        VirtualRecentsActivity.showTaskMessage(activity, task, "\u4efb\u52a1\u5df2\u7ecf\u7ed3\u675f");
                        activity.startTransition(0L, true);
                    } else {
                        if (!NullSafeEquals.areEqual(action, TaskActionResult.Failure)) {
                            Failures.noWhenBranchMatched();
                            return unit;
                        }
                        VirtualRecentsActivity.showTaskMessage(activity, task, "\u65e0\u6cd5\u6062\u590d\u6b64\u4efb\u52a1");
                        activity.startTransition(0L, false);
                    }
                } else {
                    activity.finishAndRemoveTask();
                }
                unit = Unit.INSTANCE;
                return unit;
            }
        }
    }

    @Override // unnamed.ContinuationImpl
    public final Continuation create(Continuation continuation, Object value) {
        // create keeps action, activity and task and takes only the new continuation; the value
        // argument is unused.
        switch (this.mode) {
            case 0:
                return new RecentTaskActionJob(this.$action, this.$activity, this.$task, continuation, 0);
            default:
                return new RecentTaskActionJob(this.$action, this.$activity, this.$task, continuation, 1);
        }
    }
}
