package unnamed;

/**
 * The error a clean-up sequence will rethrow at its end (null: none).
 */
public final class ErrorHolder {
    public Object error;
}
