package unnamed;

/**
 * A failed launch (of the virtual display or an activity on it), with what to tell the user and
 * the cause, either possibly absent.
 */
public class LaunchFailure implements LaunchResult {
    public final String message;
    public final Throwable cause;

    public LaunchFailure(String message, Throwable cause) {
        this.message = message;
        this.cause = cause;
    }

    @Override
    public final String toString() {
        return "Failure(message=" + message + ", cause=" + cause + ")";
    }
}
