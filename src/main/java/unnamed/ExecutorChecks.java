package unnamed;

/** Kotlin's AutoCloseable-or-ExecutorService close helper, for a value that is neither. */
public abstract class ExecutorChecks {
    public static void unsupported() {
        throw new UnsupportedOperationException("neither AutoCloseable nor ExecutorService");
    }
}
