/*
 * Wraps a kotlinx Job so it can be passed where the app expects any of its job types or its own
 * coroutine context. Context reads forward to the real job, while plus and minusKey hand their
 * results through CoroutineBridge.context.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext.Element;
import kotlin.coroutines.CoroutineContext.Key;
import kotlin.jvm.functions.Function2;

/**
 * A real kotlinx Job under every job name the app uses. As a context it is the real job, so
 * combining it with a dispatcher or passing it as a launch context hands on the job itself.
 */
public final class LaunchedJob implements CoroutineBridge.Wrapper, JobHandle, ActivityJob, CancellableJob, JobRef, RunnerJob, LaunchHandle {
    public final kotlinx.coroutines.Job job;

    private LaunchedJob(kotlinx.coroutines.Job job) {
        this.job = job;
    }

    public static LaunchedJob of(kotlinx.coroutines.Job job) {
        // A null job gives null, not a wrapper, so callers must check the result.
        return job == null ? null : new LaunchedJob(job);
    }

    @Override
    public kotlinx.coroutines.Job getJob() {
        return this.job;
    }

    @Override
    public Key<?> getKey() {
        return kotlinx.coroutines.Job.Key;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <E extends Element> E get(Key<E> key) {
        // The app's job key finds this wrapper itself; any other key is looked up on the real job.
        if (key == SharedKeys.JOB_KEY) {
            return (E) this;
        }
        return this.job.get(key);
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        return this.job.fold(initial, operation);
    }

    @Override
    public CoroutineContext plus(kotlin.coroutines.CoroutineContext context) {
        // The other context is unwrapped with CoroutineBridge.real before combining.
        return CoroutineBridge.context(this.job.plus(CoroutineBridge.real(context)));
    }

    @Override
    public CoroutineContext minusKey(Key<?> key) {
        return CoroutineBridge.context(this.job.minusKey(key));
    }

    @Override
    public kotlin.coroutines.CoroutineContext realContext() {
        return this.job;
    }

    @Override
    public boolean equals(Object other) {
        // Equal only when both wrap the very same job, which matches identityHashCode below.
        return other instanceof LaunchedJob && ((LaunchedJob) other).job == this.job;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(this.job);
    }

    @Override
    public String toString() {
        return this.job.toString();
    }
}
