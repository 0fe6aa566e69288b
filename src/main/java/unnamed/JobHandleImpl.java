package unnamed;

/**
 * A job with an internal completion path (kotlinx's JobSupport): handlers registered without the
 * wrapping that other jobs need.
 */
public interface JobHandleImpl extends JobHandle {
    CompletionHandle invokeOnCompletionInternal(boolean invokeImmediately, Object handler);
}
