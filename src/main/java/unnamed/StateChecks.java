package unnamed;

/** Kotlin's failures of first() on an empty array, check() and unreachable branches. */
public abstract class StateChecks {
    public static void noSuchElement(String message) {
        throw new java.util.NoSuchElementException(message);
    }

    public static void fail() {
        throw new IllegalStateException("Check failed.");
    }

    public static void unreachable() {
        throw new UnsupportedOperationException("neither AutoCloseable nor ExecutorService");
    }
}
