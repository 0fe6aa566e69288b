package unnamed;

/** Kotlin's exhaustive-when failure under its obfuscated name. */
public abstract class c {
    public static void n() {
        throw new NoWhenBranchMatchedException();
    }
}
