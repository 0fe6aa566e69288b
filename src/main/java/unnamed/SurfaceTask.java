package unnamed;

import io.github.fenmevan.VirtualRecentsActivity;

/**
 * The recents screen's resume work (kind 1): registers its task-stack listener with the task
 * manager once, so task changes on the display refresh the list, hands the activity its
 * SurfaceSource and starts a loading transition. Kind 0 only starts the transition.
 */
public final class SurfaceTask extends ContinuationImpl implements Converter {
    public final VirtualRecentsActivity activity;
    public final EventSource surface;
    public final int kind;

    public SurfaceTask(VirtualRecentsActivity activity, EventSource surface, Continuation continuation, int kind) {
        // Arity 1: only the completion.
        super(1, continuation);
        this.activity = activity;
        this.surface = surface;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object continuation) {
        SurfaceTask created = new SurfaceTask(activity, surface, (Continuation) continuation, kind);
        return created.invokeSuspend(UnitObject.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineBridge.throwOnFailure(result);
        SurfaceSource source = (SurfaceSource) activity.lazyAction.getValue();
        if (kind == 1 && !activity.listenerRegistered) {
            SafeActivityTaskManager manager = SurfaceSource.manager();
            if (manager != null) {
                TaskStackObserver listener = new TaskStackObserver(source, surface);
                manager.registerStackListener(listener);
                activity.listenerHost = manager;
                activity.surfaceListener = listener;
                activity.listenerRegistered = true;
            }
        }
        VirtualRecentsActivity.mainHandler.post(() -> {
            activity.surfaceSource = source;
            activity.startTransition(0L, true);
        });
        return UnitObject.INSTANCE;
    }
}
