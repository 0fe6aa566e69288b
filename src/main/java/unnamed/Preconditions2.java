/*
 * Helpers that always throw: requireArgument throws IllegalArgumentException, and requireState and
 * fail throw IllegalStateException, each carrying the given message.
 */
package unnamed;

public abstract class Preconditions2 {
    public static final void requireArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static final void requireState(String message) {
        throw new IllegalStateException(message);
    }

    public static final void fail(String message) {
        throw new IllegalStateException(message);
    }
}
