package unnamed;

public final class FailureResult3 {

    /**
     * The cause is stored as given and is never checked for null.
     */
    public final Throwable cause;

    public FailureResult3(Throwable cause) {
        this.cause = cause;
    }
}
