package unnamed;

/**
 * Reads the failure out of a result value: a FailureResult3 holds the throwable, any other value
 * is a success.
 */
public abstract class ResultChecker {
    public static final Throwable exceptionOrNull(Object result) {
        return result instanceof FailureResult3 ? ((FailureResult3) result).cause : null;
    }
}
