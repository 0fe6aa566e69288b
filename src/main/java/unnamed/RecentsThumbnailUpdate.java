/*
 * Coroutine block that applies a new task list, thumbnail and restore flag to the recents screen
 * state. invoke builds a fresh instance through create with the completion continuation and runs
 * invokeSuspend on it with Unit. invokeSuspend checks the resumed value. Then, only while the
 * activity still reports this task and id as current, it swaps in a copied ViewState with a
 * compare-and-set loop; otherwise the state stays as it was.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Handler;

import io.github.fenmevan.VirtualRecentsActivity;

import java.util.List;

public final class RecentsThumbnailUpdate extends ContinuationImpl implements ComposeLambda {
    public final Bitmap bitmap;
    public final VirtualRecentsActivity activity;
    public final EventSource task;
    public final long taskId;
    public final List tasks;
    public final boolean restoreFlag;

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        // The scope argument is not kept by create; each run gets its own instance bound to the
        // completion.
        RecentsThumbnailUpdate coroutine = (RecentsThumbnailUpdate) create((Continuation) completion, coroutineScope);
        UnitObject unit = UnitObject.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    public RecentsThumbnailUpdate(VirtualRecentsActivity activity, EventSource recentTask, long taskId, List list, Bitmap bitmap, boolean restoreFlag, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.task = recentTask;
        this.taskId = taskId;
        this.tasks = list;
        this.bitmap = bitmap;
        this.restoreFlag = restoreFlag;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {

        Bitmap thumbnail = this.bitmap;
        boolean restore = this.restoreFlag;


        return new RecentsThumbnailUpdate(this.activity, this.task, this.taskId, this.tasks, thumbnail, restore, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) { 
        MathUtils2.checkResult(result);
        Handler handler = VirtualRecentsActivity.mainHandler;
        VirtualRecentsActivity activity = this.activity;
        EventSource recentTask = this.task;
        if (activity.isCurrent(recentTask, taskId)) {
            AtomicStateRef state = activity.stateFlow;
            // retry until the new state is stored without a concurrent change in between
            while (true) {
                Object current = state.getValue();
                ViewState previous = (ViewState) current;
                // Each attempt copies from the value just read, so fields not passed here come
                // from the latest state, not from an older snapshot.
                ViewState updated = ViewState.copy(previous, tasks, bitmap, restoreFlag, null, false, null, 48);
                if (state.compareAndSet(current, updated)) {
                    break;
                }
            }
        }
        UnitObject unit = UnitObject.INSTANCE;
        return unit;
    }
}
