package unnamed;

/**
 * Kotlin's Result.Failure under another name: a FailureResult3, so ResultChecker reads its cause.
 */
public final class Failure extends FailureResult3 {

    public Failure(Throwable cause) {
        super(cause);
    }
}
