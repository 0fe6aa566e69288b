package unnamed;

import android.util.Log;

import io.github.fenmevan.FenmeVanService;
import io.github.fenmevan.VirtualRecentsActivity;

/**
 * Leaves the recents screen: brings the task to return to (target) back to the front of the
 * virtual display, or - with no target, or when that fails - starts the virtual launcher there,
 * then finishes the recents task.
 */
public final class RecentsExitTask extends ContinuationImpl implements ComposeLambda {
    public final VirtualRecentsActivity activity;
    public final EventSource surface;
    public final SnapshotKey target;
    public final int kind;

    public RecentsExitTask(VirtualRecentsActivity activity, EventSource surface, SnapshotKey target, Continuation continuation,
            int kind) {
        // Arity 2: the coroutine scope and the completion.
        super(2, continuation);
        this.activity = activity;
        this.surface = surface;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        RecentsExitTask created = (RecentsExitTask) create((Continuation) continuation, scope);
        return created.invokeSuspend(UnitObject.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object scope) {
        return new RecentsExitTask(activity, surface, target, continuation, kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineBridge.throwOnFailure(result);
        boolean returned = false;
        SafeActivityTaskManager manager = SurfaceSource.manager();
        if (target != null && manager != null) {
            returned = manager.moveTaskToDisplay(target.taskId, surface.displayId);
        }
        if (!returned) {
            FenmeVanService service = FenmeVanService.instance;
            if (service != null) {
                LaunchResult launched = ((LauncherStarter) service.launcherStateHolder.getValue()).start(surface, LaunchTarget.HOME);
                Log.i("FenmeVan", "recents exit to launcher displayId=" + surface.displayId + " result=" + launched);
            }
        }
        VirtualRecentsActivity.mainHandler.post(activity::finishAndRemoveTask);
        return UnitObject.INSTANCE;
    }
}
