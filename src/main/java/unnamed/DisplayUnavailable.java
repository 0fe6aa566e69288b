package unnamed;

/**
 * The LaunchFailure of making the stream's virtual display: what to tell the user and the cause.
 */
public final class DisplayUnavailable extends LaunchFailure {

    public DisplayUnavailable(String message, Throwable cause) {
        super(message, cause);
    }
}
