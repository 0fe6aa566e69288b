package unnamed;

/**
 * A job completion handler (kotlinx's CompletionHandler: invoke(Throwable cause)). Kind 13: the
 * effect job of a CompositionRunner ended; the runner is shut down with the close cause (the
 * given one, or the job's own cause) as Compose's Recomposer does.
 */
public final class CompletionCallback implements Function1 {
    public final int kind;
    public final Object target;
    public final Throwable cause;

    public CompletionCallback(int kind, Object target, Throwable cause) {
        this.kind = kind;
        this.target = target;
        this.cause = cause;
    }

    /** kotlinx's onCancelling flag: this handler runs on completion, not when cancelling starts. */
    public boolean getOnCancelling() {
        return false;
    }

    @Override
    public Object invoke(Object jobCause) {
        CompositionRunner runner = (CompositionRunner) target;
        Throwable runnerJobCause = (Throwable) jobCause;
        synchronized (runner.stateLock) {
            Throwable closeCause = cause;
            if (closeCause == null) {
                closeCause = runnerJobCause;
            } else if (runnerJobCause != null && !(runnerJobCause instanceof java.util.concurrent.CancellationException)) {
                if (runnerJobCause != closeCause) {
                    closeCause.addSuppressed(runnerJobCause);
                }
            }
            runner.closeCause = closeCause;
            runner.state.compareAndSet(null, RunnerState.ShutDown);
        }
        return UnitObject.INSTANCE;
    }
}
