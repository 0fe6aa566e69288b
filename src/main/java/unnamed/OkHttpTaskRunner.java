package unnamed;

import kotlin.Unit;
import okhttp3.internal.concurrent.TaskQueue;

/** OkHttp's task scheduling as the HTTP/2 connection calls it: the real TaskQueue runs the task. */
public abstract class OkHttpTaskRunner {
    /** TaskQueue.execute with its defaults: the task is cancelable. */
    public static void schedule$default(TaskQueue queue, String name, long delayNanos, Action task, int defaultsMask) {
        queue.execute(name, delayNanos, true, () -> {
            task.execute();
            return Unit.INSTANCE;
        });
    }
}
