package unnamed;

/**
 * Failure of a display launch: creating the stream's virtual display, or starting a screen on it
 * (LauncherStarter). Says why, with the error behind it.
 */
public final class DisplayUnavailable implements LaunchResult {
    public final String message;
    public final Throwable cause;

    public DisplayUnavailable(String message, Throwable cause) {
        this.message = message;
        this.cause = cause;
    }

    @Override
    public String toString() {
        return "DisplayUnavailable(message=" + message + ", cause=" + cause + ")";
    }
}
