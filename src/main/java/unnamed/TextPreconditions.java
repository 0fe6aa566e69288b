package unnamed;

/** The failed argument checks of the text styles. */
public abstract class TextPreconditions {
    public static void fail(String message) {
        ErrorLog.illegalArgument(message);
    }
}
