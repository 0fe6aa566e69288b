package unnamed;

/** Kotlin's exhaustive-when failure and error() under their obfuscated name. */
public abstract class c {
    public static void n() {
        throw new NoWhenBranchMatchedException();
    }

    /** Kotlin's error(message): an IllegalStateException. */
    public static void p(String message) {
        throw new IllegalStateException(message);
    }
}
