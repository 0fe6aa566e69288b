/*
 * Wraps Compose's TextDirection value class through ValueClassText; both members are resolved
 * once, when the class loads.
 */
package unnamed;

/** Compose's TextDirection as its int: its text, and Unspecified. */
public abstract class TextDirection {
    private static final java.lang.invoke.MethodHandle TEXT = ValueClassText.toStringOf(androidx.compose.ui.text.style.TextDirection.class, int.class);
    /**
     * Read through the Companion getter named here.
     */
    public static final int UNSPECIFIED = ValueClassText.constant(androidx.compose.ui.text.style.TextDirection.Companion, "getUnspecified-s_7X-co");

    public static String asString(int value) {
        return ValueClassText.text(TEXT, value);
    }
}
