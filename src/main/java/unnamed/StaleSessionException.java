package unnamed;

/** Thrown when a session operation runs after its session stopped being the current one. */
public final class StaleSessionException extends IllegalStateException {
    public StaleSessionException() {
        super("virtual display session is no longer current");
    }
}
