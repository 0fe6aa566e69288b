/*
 * Runs as a coroutine body with a two-state label. State 0 checks that the transition is still
 * current, optionally clears the session cache, then loads tasks and the target snapshot and hands
 * them to dispatchIfCurrent. State 1 is where a suspended dispatch resumes. Each invoke builds a
 * fresh copy through create, so the label starts at 0.
 */
package unnamed;

import android.graphics.Bitmap;

import io.github.fenmevan.VirtualRecentsActivity;

import java.util.List;

/**
 * One recents transition: reads the display's tasks (with fresh snapshots when load is set),
 * the snapshot of the task to return to, and whether that task is still there, then stores them
 * in the screen's state on the main thread - unless a newer transition (sequence) or another
 * surface took over meanwhile.
 */
public final class RecentsTransitionTask extends ContinuationImpl implements ComposeLambda {
    public final long generation;
    public final VirtualRecentsActivity activity;
    public final EventSource surface;
    public final long sequence;
    public final boolean load;
    public final SnapshotKey target;
    public final SurfaceSource source;
    /**
     * 0 before the first step, 1 once dispatch has been called; any other value reaches the
     * default branch.
     */
    public int label;

    public RecentsTransitionTask(long generation, VirtualRecentsActivity activity, EventSource surface, long sequence,
            boolean load, SnapshotKey target, SurfaceSource source, Continuation continuation) {
        // Arity 2: the coroutine scope and the completion.
        super(2, continuation);
        this.generation = generation;
        this.activity = activity;
        this.surface = surface;
        this.sequence = sequence;
        this.load = load;
        this.target = target;
        this.source = source;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        RecentsTransitionTask created = (RecentsTransitionTask) create((Continuation) continuation, scope);
        return created.invokeSuspend(UnitObject.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object scope) {
        return new RecentsTransitionTask(generation, activity, surface, sequence, load, target, source, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (label) {
            case 0: {
                CoroutineBridge.throwOnFailure(result);
                // Bails out before any loading when isCurrent rejects this surface and sequence,
                // so stale work costs nothing.
                if (!activity.isCurrent(surface, sequence)) {
                    return UnitObject.INSTANCE;
                }
                BitmapSnapshotCache cache = activity.sessionHandle;
                // With load set, the cache is cleared so the snapshots read below are fresh; with
                // no cache there is nothing to clear.
                if (load && cache != null) {
                    cache.clear2();
                }
                List<VirtualRecentTask> tasks = source.loadTasks(surface);
                Bitmap thumbnail = source.snapshot(target);
                boolean preserveApp = false;
                // preserveApp stays false for a null target and becomes true only when some loaded
                // task's identity equals the target.
                if (target != null) {
                    for (VirtualRecentTask task : tasks) {
                        if (target.equals(task.identity)) {
                            preserveApp = true;
                            break;
                        }
                    }
                }
                // Set before the call, so a suspended dispatch that later resumes this
                // continuation lands in case 1.
                label = 1;
                Object dispatched = VirtualRecentsActivity.dispatchIfCurrent(activity, surface, sequence, tasks, thumbnail,
                    preserveApp, this);
                if (dispatched == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return dispatched;
                }
                return UnitObject.INSTANCE;
            }
            case 1:
                CoroutineBridge.throwOnFailure(result);
                return UnitObject.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
