package unnamed;

/**
 * The operations of one virtual-display session that ActionTask runs: orientation replay, close,
 * release, a flag query and an observer. Unusable after close().
 */
public final class SessionCallbacks {
    public final Object replayTask;
    public final Object closeTask;
    public final Object releaseTask;
    public final Object flagTask;
    public final Object observer;
    private volatile boolean closed;

    public SessionCallbacks(Object replayTask, Object closeTask, Object releaseTask, Object flagTask, Object observer) {
        this.replayTask = replayTask;
        this.closeTask = closeTask;
        this.releaseTask = releaseTask;
        this.flagTask = flagTask;
        this.observer = observer;
    }

    public void close() {
        closed = true;
    }

    /** Throws IllegalStateException once the callbacks are closed. */
    public void ensureReady() {
        if (closed) {
            throw new IllegalStateException("session callbacks closed");
        }
    }
}
