package unnamed;

/**
 * A clean-up step that failed: its name and the error, logged after the sequence.
 */
public final class StageError {
    public final String name;
    public final Throwable error;

    public StageError(String name, Throwable error) {
        this.name = name;
        this.error = error;
    }
}
