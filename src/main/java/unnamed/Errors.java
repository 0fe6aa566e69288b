package unnamed;

/** Kotlin's error(), check failures and exhaustive-when failure, as called by the decompiled code. */
public abstract class Errors {
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void noWhenBranchMatched() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
