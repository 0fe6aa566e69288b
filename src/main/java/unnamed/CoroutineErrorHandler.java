/*
 * Handles an exception in two steps. It first attaches a DispatchTask for its scope and job to the
 * throwable. It then hands the throwable to the handler stored in the job's context under
 * EXCEPTION_KEY, or rethrows it when no handler is stored.
 */
package unnamed;

public final class CoroutineErrorHandler extends CoroutineElement implements ExceptionHandler {

    public final TaskScope scope;
    public final JobHandle job;

    public CoroutineErrorHandler(final TaskScope scope, final JobHandle job) {
        super(Contexts.EXCEPTION_KEY);
        this.scope = scope;
        this.job = job;
    }

    @Override
    public final void handleException(final ExecutionContext context, final Throwable throwable) throws Throwable {
        JobHandle job;
        ErrorUtils.attach(throwable, new DispatchTask(1, this.scope, job = this.job));
        final Contexts exceptionKey = Contexts.EXCEPTION_KEY;
        final ExceptionHandler handler = (ExceptionHandler) job.get(exceptionKey);
        if (handler == null) {
            throw throwable;
        }
        handler.handleException(context, throwable);
    }
}
