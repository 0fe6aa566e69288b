package unnamed;

/** No usable virtual display: why, the error behind it, and a failed release of a rejected display. */
public final class DisplayFailure {
    public final String message;
    public final Throwable cause;
    public final Throwable releaseError;

    public DisplayFailure(String message, Throwable cause, Throwable releaseError) {
        this.message = message;
        this.cause = cause;
        this.releaseError = releaseError;
    }
}
