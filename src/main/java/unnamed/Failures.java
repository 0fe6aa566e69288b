package unnamed;

/**
 * Another name of the ErrorUtils holder of throw helpers, with the ones that build their
 * message from parts.
 */
public abstract class Failures extends ErrorUtils {

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** The message is the prefix followed by the value; flags are the outlined builder's mask. */
    public static void illegalArgument(String prefix, Object value, int flags) {
        throw new IllegalArgumentException(prefix + value);
    }

    public static void invalidArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void illegalStateWith(Object value, String prefix) {
        throw new IllegalStateException(prefix + value);
    }
}
