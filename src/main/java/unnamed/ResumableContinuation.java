package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;

/**
 * Stand-in: kotlinx's reusable CancellableContinuationImpl, as the channel iterator obtains it for
 * one wait. It resumes the intercepted frame once: a result given before getResult is returned by
 * getResult directly, a later one resumes the frame. Cancelling the coroutine's job while it waits
 * in a cell frees that cell and resumes the frame with the cancellation. Each is fresh; none is reused.
 */
public final class ResumableContinuation {
    private static final Object UNDECIDED = new Object();
    private static final Object SUSPENDED = new Object();

    private final kotlin.coroutines.Continuation<Object> delegate;
    /** UNDECIDED, SUSPENDED (getResult suspended the caller), or the result holder once resumed. */
    private final AtomicReference<Object> state = new AtomicReference<>(UNDECIDED);
    private volatile DisposableHandle cancelHandle;

    public ResumableContinuation(kotlin.coroutines.Continuation<Object> delegate) {
        this.delegate = delegate;
    }

    /** Resumes with result (a value or a failure); false when already resumed (e.g. cancelled). */
    private boolean tryResume(Object result) {
        Object[] resumed = {CoroutineBridge.toKotlinResult(result)};
        while (true) {
            Object current = state.get();
            if (current != UNDECIDED && current != SUSPENDED) {
                return false;
            }
            if (state.compareAndSet(current, resumed)) {
                DisposableHandle handle = cancelHandle;
                if (handle != null) {
                    handle.dispose();
                }
                if (current == SUSPENDED) {
                    delegate.resumeWith(resumed[0]);
                }
                return true;
            }
        }
    }

    public void resumeWith(Object result) {
        tryResume(result);
    }

    /**
     * Resumes with value. onCancellation is what kotlinx would call for a value that came after a
     * cancellation; the channel has none to give (null), and such a value is dropped.
     */
    public void resumeValue(Object value, Object onCancellation) {
        tryResume(value);
    }

    /** On cancellation of the job while waiting, cell index of segment is freed for its sender to skip. */
    public void invokeOnCancel(LinkedSegment segment, int index) {
        Job job = delegate.getContext().get(Job.Key);
        if (job == null) {
            return;
        }
        DisposableHandle handle = job.invokeOnCompletion(true, true, cause -> {
            if (cause != null && tryResume(kotlin.ResultKt.createFailure(cause))) {
                segment.onCancellation(index);
            }
            return kotlin.Unit.INSTANCE;
        });
        cancelHandle = handle;
        Object current = state.get();
        if (current != UNDECIDED && current != SUSPENDED) {
            handle.dispose();
        }
    }

    /** Nothing was claimed from a reuse pool, so nothing is given back. */
    public void release() {
    }

    /** The result when resumed already (a failure is thrown), else COROUTINE_SUSPENDED. */
    public Object getResult() {
        if (state.compareAndSet(UNDECIDED, SUSPENDED)) {
            return CoroutineSingletons.COROUTINE_SUSPENDED;
        }
        Object result = ((Object[]) state.get())[0];
        CoroutineBridge.throwOnFailure(result);
        return result;
    }
}
