package unnamed;

/** Handles an uncaught exception of a coroutine in a context (kotlinx's CoroutineExceptionHandler shape). */
public interface ExceptionHandler {
    void handleException(ExecutionContext context, Throwable exception) throws Throwable;
}
