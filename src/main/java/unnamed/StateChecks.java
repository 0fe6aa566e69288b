package unnamed;

/** Kotlin check() and unreachable-branch failures. */
public abstract class StateChecks {
    public static void check(String message) {
        throw new java.util.NoSuchElementException(message);
    }

    public static void fail() {
        throw new IllegalStateException("Check failed.");
    }

    public static void unreachable() {
        throw new UnsupportedOperationException("neither AutoCloseable nor ExecutorService");
    }
}
