/*
 * Listens to platform task-stack callbacks and turns the task-change ones into a refresh on the
 * tracker for the fixed event source. Only the move-to-front callback that carries task info
 * passes it on, as a one-element list; every other refreshing callback passes null. The remaining
 * callbacks do nothing. onTransact reports any throwable from the base dispatch as a handled
 * transaction instead of letting it propagate.
 */
package unnamed;

import android.app.ActivityManager;
import android.app.ITaskStackListener;
import android.os.Parcel;

public final class TaskStackObserver extends ITaskStackListener.Stub {
    public final RecentTasksTracker listener;
    public final EventSource target;

    public TaskStackObserver(RecentTasksTracker listener, EventSource target) {
        this.listener = listener;
        this.target = target;
    }

    /**
     * This int overload carries no override annotation and refreshes without a task list.
     */
    public final void onTaskMovedToFront(int i) {
        this.listener.refresh(this.target, null);
    }

    @Override
    public final void onTaskMovedToFront(ActivityManager.RunningTaskInfo stackInfo) {
        // getClass makes a null task info fail with a NullPointerException before refresh is
        // called.
        stackInfo.getClass();
        this.listener.refresh(this.target, CommonFunctions.listOf(stackInfo));
    }

    @Override
    public final void onTaskStackChanged() {
        this.listener.refresh(this.target, null);
    }

    // Changes that alter which tasks the recents show refresh them too.
    @Override
    public final void onTaskCreated(int taskId, android.content.ComponentName componentName) {
        this.listener.refresh(this.target, null);
    }

    @Override
    public final void onTaskRemoved(int taskId) {
        this.listener.refresh(this.target, null);
    }

    @Override
    public final void onTaskDisplayChanged(int taskId, int newDisplayId) {
        this.listener.refresh(this.target, null);
    }

    @Override
    public final void onTaskMovedToBack(ActivityManager.RunningTaskInfo taskInfo) {
        // Unlike move-to-front, the task info is not passed on here.
        this.listener.refresh(this.target, null);
    }

    @Override
    public final void onRecentTaskListUpdated() {
        this.listener.refresh(this.target, null);
    }

    // The other callbacks of the platform interface don't concern the recents list.
    @Override
    public final void onActivityPinned(String packageName, int userId, int taskId, int rootTaskId) {
    }

    @Override
    public final void onActivityUnpinned() {
    }

    @Override
    public final void onActivityRestartAttempt(ActivityManager.RunningTaskInfo task, boolean homeTaskVisible,
            boolean clearedTask, boolean wasVisible) {
    }

    @Override
    public final void onActivityForcedResizable(String packageName, int taskId, int reason) {
    }

    @Override
    public final void onActivityDismissingDockedTask() {
    }

    @Override
    public final void onActivityLaunchOnSecondaryDisplayFailed(ActivityManager.RunningTaskInfo taskInfo, int requestedDisplayId) {
    }

    @Override
    public final void onActivityLaunchOnSecondaryDisplayRerouted(ActivityManager.RunningTaskInfo taskInfo, int requestedDisplayId) {
    }

    @Override
    public final void onTaskDescriptionChanged(ActivityManager.RunningTaskInfo taskInfo) {
    }

    @Override
    public final void onActivityRequestedOrientationChanged(int taskId, int requestedOrientation) {
    }

    @Override
    public final void onTaskRemovalStarted(ActivityManager.RunningTaskInfo taskInfo) {
    }

    @Override
    public final void onTaskProfileLocked(ActivityManager.RunningTaskInfo taskInfo, int userId) {
    }

    @Override
    public final void onTaskSnapshotChanged(int taskId, android.window.TaskSnapshot snapshot) {
    }

    @Override
    public final void onTaskSnapshotInvalidated(int taskId) {
    }

    @Override
    public final void onBackPressedOnTaskRoot(ActivityManager.RunningTaskInfo taskInfo) {
    }

    @Override
    public final void onRecentTaskListFrozenChanged(boolean frozen) {
    }

    @Override
    public final void onTaskFocusChanged(int taskId, boolean focused) {
    }

    @Override
    public final void onTaskRequestedOrientationChanged(int taskId, int requestedOrientation) {
    }

    @Override
    public final void onActivityRotation(int displayId) {
    }

    @Override
    public final void onLockTaskModeChanged(int mode) {
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) {
        // getClass runs outside the try, so a null data parcel throws a NullPointerException that
        // is not swallowed.
        parcel.getClass();
        try {
            // Any Throwable from dispatch, errors included, is caught and true is returned, so the
            // call counts as handled to the sender.
            return super.onTransact(i, parcel, parcel2, i2);
        } catch (Throwable e) {
            return true;
        }
    }
}
