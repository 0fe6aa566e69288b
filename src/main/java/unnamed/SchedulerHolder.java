package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateObserver;

/**
 * The process-wide read observer of the animated nodes: a started SnapshotStateObserver whose
 * change notices run at once; schedule(node, onChange, block) runs block recording its reads for
 * node.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class SchedulerHolder {
    public static final LazyValue instance = new LazyValue((Function0) () -> {
        SnapshotStateObserver observer = new SnapshotStateObserver(command -> {
            command.invoke();
            return kotlin.Unit.INSTANCE;
        });
        observer.start();
        Scheduler scheduler = (node, onChange, block) ->
            observer.observeReads(node, (kotlin.jvm.functions.Function1) onChange, (kotlin.jvm.functions.Function0) block);
        return scheduler;
    });
}
