package unnamed;

import okhttp3.internal.concurrent.TaskQueue;

/** The cleanup task queue of the signaling client's connection pool: OkHttp's real TaskQueue. */
public final class CleanupQueue {
    public final TaskQueue real;

    public CleanupQueue(TaskQueue real) {
        this.real = real;
    }

    /** Cancels the pool's scheduled cleanup. */
    public void cancelAll() {
        real.cancelAll();
    }
}
