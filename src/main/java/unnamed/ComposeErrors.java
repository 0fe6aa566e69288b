package unnamed;

/** Reports a misuse of the composition runtime's internals. */
public abstract class ComposeErrors {
    public static void runtimeError(String message) {
        throw new IllegalStateException(message);
    }
}
