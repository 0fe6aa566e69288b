package unnamed;

import java.util.Collection;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The pending-change queue of a snapshot state observer (Compose's SnapshotStateObserver): the
 * apply observer appends each applied set of changed objects to pending (null, one Set, or a
 * list of Sets) and asks shouldDispatch whether to post sendNotifications on dispatcher; that
 * drains the queue and hands every change set to the listener (a Kotlin Function1), if any.
 */
public final class ListenerHolder {
    /** Runs a notification pass (the observer's onChangedExecutor). */
    public interface Dispatcher {
        void execute(ConditionSupplier callback);
    }

    public final AtomicReference pending = new AtomicReference();
    public final Dispatcher dispatcher;
    public Object listener;
    private final AtomicBoolean scheduled = new AtomicBoolean();

    public ListenerHolder(Dispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    /** True for the first change after a drain: only one notification pass is queued at a time. */
    public boolean shouldDispatch() {
        return this.scheduled.compareAndSet(false, true);
    }

    public void sendNotifications() {
        this.scheduled.set(false);
        Object changes = this.pending.getAndSet(null);
        Object target = this.listener;
        if (changes == null || !(target instanceof kotlin.jvm.functions.Function1)) {
            return;
        }
        kotlin.jvm.functions.Function1 onChanged = (kotlin.jvm.functions.Function1) target;
        if (changes instanceof Set) {
            onChanged.invoke(changes);
        } else {
            for (Object set : (Collection) changes) {
                onChanged.invoke(set);
            }
        }
    }
}
