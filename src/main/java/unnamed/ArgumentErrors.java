package unnamed;

/** A failed argument check (Kotlin's require). */
public abstract class ArgumentErrors {
    public static void raise(String message) {
        ErrorLog.illegalArgument(message);
    }
}
