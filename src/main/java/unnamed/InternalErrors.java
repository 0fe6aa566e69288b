package unnamed;

/**
 * Argument checks failing with IllegalArgumentException.
 */
public abstract class InternalErrors {
    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
