package unnamed;

import io.github.fenmevan.VirtualRecentsActivity;

/**
 * A tap on a recent task of the virtual recents screen (ServiceCommandLambda 4 and 5), run on the
 * IO pool: mode 1 (openTask) brings the task to the front of the stream's virtual display and
 * ends the recents screen; mode 0 (dismissTask) removes the task. Either way the task stops being
 * a pending target; a failure leaves the screen with a message.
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
        boolean done = false;
        if (manager != null) {
            done = mode == 1 ? manager.moveTaskToDisplay(target.taskId, surface.displayId) : manager.removeTaskById(target.taskId);
        }
        final boolean succeeded = done;
        final String failure = mode == 1 ? "\u65e0\u6cd5\u6062\u590d\u6b64\u4efb\u52a1" : "\u65e0\u6cd5\u5173\u95ed\u6b64\u4efb\u52a1";
        VirtualRecentsActivity.mainHandler.post(() -> {
            VirtualRecentsActivity.removeTargetFromState(activity, target, succeeded ? null : failure);
            if (succeeded && mode == 1) {
                activity.finishAndRemoveTask();
            }
        });
        return UnitObject.INSTANCE;
    }
}
