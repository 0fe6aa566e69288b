package unnamed;

import java.util.concurrent.CancellationException;

/**
 * A job (kotlinx's Job) as the app holds it: LaunchedJob is the one implementation, wrapping a
 * real kotlinx Job. It is also a context (job + dispatcher, or passed as a launch context).
 */
public interface JobHandle extends CoroutineContext, kotlin.coroutines.CoroutineContext.Element {
    /**
     * The real kotlinx job.
     */
    kotlinx.coroutines.Job getJob();

    default void cancel(CancellationException cause) {
        getJob().cancel(cause);
    }

    default boolean start() {
        return getJob().start();
    }

    default boolean isActive() {
        return getJob().isActive();
    }

    default boolean isCompleted() {
        return getJob().isCompleted();
    }

    default boolean isCancelled() {
        return getJob().isCancelled();
    }

    default CancellationException getCancellationException() {
        return getJob().getCancellationException();
    }

    /**
     * Runs handler (a kotlin Function1 of the cause, null on success) when the job completes.
     */
    @SuppressWarnings("unchecked")
    default CompletionHandle invokeOnCompletion(Object handler) {
        kotlinx.coroutines.DisposableHandle handle = getJob().invokeOnCompletion(
                (kotlin.jvm.functions.Function1<? super Throwable, kotlin.Unit>) handler);
        return handle::dispose;
    }

    @SuppressWarnings("unchecked")
    default CompletionHandle invokeOnCompletion(boolean onCancelling, boolean invokeImmediately, Object handler) {
        kotlinx.coroutines.DisposableHandle handle = getJob().invokeOnCompletion(onCancelling, invokeImmediately,
                (kotlin.jvm.functions.Function1<? super Throwable, kotlin.Unit>) handler);
        return handle::dispose;
    }

    /**
     * Suspends until the job completes.
     */
    default Object join(Object continuation) {
        return getJob().join(CoroutineBridge.kotlin(continuation));
    }
}
