package unnamed;

import java.util.concurrent.Executor;

/** A listener of a resolvable future (task, executor, next); TOMBSTONE marks the list as run. */
public final class Listener {
    public static final Listener TOMBSTONE = new Listener(null, null);

    public final Runnable task;
    public final Executor executor;
    public Listener next;

    public Listener(Runnable task, Executor executor) {
        this.task = task;
        this.executor = executor;
    }
}
