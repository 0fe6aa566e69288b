package unnamed;

/**
 * Kotlin's Result.Failure under the name some callers use; it is a FailureResult3, so
 * ResultChecker reads its cause.
 */
public final class FailureResult2 extends FailureResult3 {

    public FailureResult2(Throwable cause) {
        super(cause);
    }
}
