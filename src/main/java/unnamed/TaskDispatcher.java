package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.ExecutorService;

import okhttp3.Dispatcher;

/**
 * OkHttp's Dispatcher: the served dispatcher, whose executor runs the calls, and the queue of calls
 * that are running.
 */
public final class TaskDispatcher {
    public final Dispatcher dispatcher;
    public final ArrayDeque<Object> runningCalls = new ArrayDeque<>();

    public TaskDispatcher(Dispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    public ExecutorService executorService() {
        return dispatcher.executorService();
    }

    /**
     * Drops a finished call, given either as the call or as its async runner, from the running
     * queue. mask is Kotlin's default-argument mask; an argument left out comes as null.
     */
    public static void finished(TaskDispatcher dispatcher, CallExecutor call, ThreadNamedCall asyncCall, int mask) {
        synchronized (dispatcher) {
            dispatcher.runningCalls.remove(call);
            dispatcher.runningCalls.remove(asyncCall);
        }
    }
}
