package unnamed;

/** A coroutine scope whose context is read as getContext() (ContextHolder). */
public interface ContextScope extends CoroutineScope {
    ExecutionContext getContext();

    @Override
    default CoroutineContext getCoroutineContext() {
        return getContext();
    }
}
