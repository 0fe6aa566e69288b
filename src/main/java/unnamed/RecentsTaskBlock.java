package unnamed;

import io.github.fenmevan.VirtualRecentsActivity;

/**
 * A tap on a recent task of the virtual recents screen (ServiceCommandLambda 4 and 5), run on the
 * IO pool: mode 1 (openTask) brings the task to the front of the stream's virtual display, mode 0
 * (dismissTask) removes it; RecentTaskActionJob of the same mode then applies the outcome on the
 * main thread (a task that has ended meanwhile is Gone).
 */
public final class RecentsTaskBlock extends ContinuationImpl implements ComposeLambda {
    public final VirtualRecentsActivity activity;
    public final EventSource surface;
    public final SnapshotKey target;
    public final int mode;

    public RecentsTaskBlock(VirtualRecentsActivity activity, EventSource surface, SnapshotKey target, Continuation continuation, int mode) {
        super(2, continuation);
        this.activity = activity;
        this.surface = surface;
        this.target = target;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((RecentsTaskBlock) create((Continuation) continuation, scope)).invokeSuspend(UnitObject.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object scope) {
        return new RecentsTaskBlock(activity, surface, target, continuation, mode);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineBridge.throwOnFailure(result);
        SafeActivityTaskManager manager = SurfaceSource.manager();
        // A task no longer on the display has ended since the list was loaded.
        TaskActionResult outcome = TaskActionResult.Failure;
        if (manager != null) {
            boolean onDisplay = false;
            for (Object task : SafeActivityTaskManager.getTasksOnDisplay(manager, surface.displayId)) {
                onDisplay |= ((android.app.ActivityManager.RunningTaskInfo) task).taskId == target.taskId;
            }
            boolean done = onDisplay && (mode == 1 ? manager.moveTaskToDisplay(target.taskId, surface.displayId) : manager.removeTaskById(target.taskId));
            outcome = !onDisplay ? TaskActionResult.Gone : done ? TaskActionResult.Success : TaskActionResult.Failure;
        }
        RecentTaskActionJob job = new RecentTaskActionJob(outcome, activity, target, null, mode);
        VirtualRecentsActivity.mainHandler.post(() -> job.invokeSuspend(UnitObject.INSTANCE));
        return UnitObject.INSTANCE;
    }
}
