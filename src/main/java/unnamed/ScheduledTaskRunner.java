package unnamed;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * One daemon timer thread for a session's or the signaling client's timeouts, retries and
 * heartbeats. close() stops it; timers not yet due are dropped.
 */
public final class ScheduledTaskRunner implements AutoCloseable {
    private final ScheduledThreadPoolExecutor executor;

    public ScheduledTaskRunner() {
        this.executor = new ScheduledThreadPoolExecutor(1, runnable -> {
            Thread thread = new Thread(runnable, "fenmevan-timer");
            thread.setDaemon(true);
            return thread;
        });
        // A cancelled timer leaves the queue at once instead of waiting for its delay.
        this.executor.setRemoveOnCancelPolicy(true);
    }

    /**
     * Runs task (a Runnable or a no-argument function) once after delayMs; the handle cancels it.
     */
    public WebRtcStatsSink schedule(long delayMs, Object task) {
        return new WebRtcStatsSink(this.executor.schedule(TaskExecutor.runnable(task), delayMs, TimeUnit.MILLISECONDS));
    }

    @Override
    public void close() {
        this.executor.shutdownNow();
    }
}
