package unnamed;

/** Kotlin's require failure as the text code calls it: always throws IllegalArgumentException. */
public abstract class Assert {
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
