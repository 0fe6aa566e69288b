/*
 * Owns an execution context as a closeable scope; closing cancels the job stored under JOB_KEY
 * with a null cause, and does nothing when no job is stored.
 */
package unnamed;

public final class ContextHolder implements AutoCloseable, ContextScope {
	public final ExecutionContext context;

	public ContextHolder(ExecutionContext context) {
		context.getClass();
		this.context = context;
	}

	@Override
	public final void close() {
		JobHandle activeJob = (JobHandle) this.context.get(SharedKeys.JOB_KEY);
		if (activeJob != null) activeJob.cancel(null);
	}

	@Override
	public final ExecutionContext getContext() {
		return this.context;
	}
}
