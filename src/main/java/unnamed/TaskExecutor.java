package unnamed;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * A single-thread executor: a session's serial task queue, or the worker that serves a listener
 * (the launcher's app-list listener, kind 0, or the toast relay handler, kind 1) published in a
 * static registry. Closing it finishes the queued tasks and, for a listener, takes it out of its
 * registry if it is still the registered one, so a stopped service gets no more calls.
 */
public final class TaskExecutor extends ThreadPoolExecutor implements AutoCloseable {
    private final Object listener;
    private final int kind;
    /**
     * The worker threads, so that close() from a task of this executor doesn't wait for itself.
     */
    private final java.util.Set<Thread> workers = java.util.concurrent.ConcurrentHashMap.newKeySet();

    public TaskExecutor() {
        this(null, -1);
    }

    public TaskExecutor(Object listener, int kind) {
        super(1, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>());
        this.listener = listener;
        this.kind = kind;
        setThreadFactory(runnable -> {
            Thread thread = new Thread(runnable, "fenmevan-worker");
            thread.setDaemon(true);
            this.workers.add(thread);
            return thread;
        });
    }

    /**
     * Queues a no-argument function (or a Runnable).
     */
    public void execute(kotlin.jvm.functions.Function0<?> task) {
        execute(runnable(task));
    }

    static Runnable runnable(Object task) {
        if (task instanceof Runnable) {
            return (Runnable) task;
        }
        kotlin.jvm.functions.Function0<?> function = (kotlin.jvm.functions.Function0<?>) task;
        return function::invoke;
    }

    @Override
    public void shutdown() {
        unregister();
        super.shutdown();
    }

    @Override
    public java.util.List<Runnable> shutdownNow() {
        unregister();
        return super.shutdownNow();
    }

    private void unregister() {
        if (this.kind == 0) {
            synchronized (ListenerRegistry.lock) {
                if (ListenerRegistry.listener == this.listener) {
                    ListenerRegistry.listener = null;
                }
            }
        } else if (this.kind == 1) {
            synchronized (ToastRelayRegistry.lock) {
                if (ToastRelayRegistry.listener == this.listener) {
                    ToastRelayRegistry.listener = null;
                }
            }
        }
    }

    /**
     * Stops taking tasks and waits for the queued ones; an interrupt cancels the rest. Called from
     * one of its own tasks (a session closing itself) it only stops taking tasks: the queued ones
     * still run after the current one.
     */
    @Override
    public void close() {
        shutdown();
        if (this.workers.contains(Thread.currentThread())) {
            return;
        }
        boolean interrupted = false;
        while (!isTerminated()) {
            try {
                awaitTermination(1L, TimeUnit.DAYS);
            } catch (InterruptedException e) {
                if (!interrupted) {
                    shutdownNow();
                    interrupted = true;
                }
            }
        }
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
    }
}
