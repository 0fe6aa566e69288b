/*
 * Wraps Compose's TextAlign value class through ValueClassText; both members are resolved once,
 * when the class loads.
 */
package unnamed;

/** Compose's TextAlign as its int: its text, and Unspecified. */
public abstract class TextAlign {
    private static final java.lang.invoke.MethodHandle TEXT = ValueClassText.toStringOf(androidx.compose.ui.text.style.TextAlign.class, int.class);
    /**
     * Read through the Companion getter named here.
     */
    public static final int UNSPECIFIED = ValueClassText.constant(androidx.compose.ui.text.style.TextAlign.Companion, "getUnspecified-e0LSkKk");

    public static String asString(int value) {
        return ValueClassText.text(TEXT, value);
    }
}
