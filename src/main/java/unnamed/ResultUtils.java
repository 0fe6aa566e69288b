package unnamed;

/**
 * Result helpers of the suspend blocks: rethrow a failed resume result, read a result's failure.
 */
public abstract class ResultUtils {

    /** Kotlin's throwOnFailure for the app's and kotlin's failure values. */
    public static void throwOnFailure(Object result) {
        CoroutineBridge.throwOnFailure(result);
    }

    public static Throwable exceptionOf(Object result) {
        return ResultChecker.exceptionOrNull(result);
    }

    public static Throwable exceptionOrNull(Object result) {
        return ResultChecker.exceptionOrNull(result);
    }
}
