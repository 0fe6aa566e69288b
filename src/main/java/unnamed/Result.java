package unnamed;

/**
 * Kotlin's Result statics under the name ShizukuLauncher uses: the failure of a result value.
 */
public abstract class Result {

    public static Throwable exceptionOrNull(Object result) {
        return ResultChecker.exceptionOrNull(result);
    }
}
