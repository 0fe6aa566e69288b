/*
 * Holds Compose's LineBreak as a raw int. The text handle and the UNSPECIFIED value are looked up
 * once, when the class loads, and asString formats any value through that handle.
 */
package unnamed;

/** Compose's LineBreak as its int: its text, and Unspecified. */
public abstract class LineBreak {
    private static final java.lang.invoke.MethodHandle TEXT = ValueClassText.toStringOf(androidx.compose.ui.text.style.LineBreak.class, int.class);
    public static final int UNSPECIFIED = ValueClassText.constant(androidx.compose.ui.text.style.LineBreak.Companion, "getUnspecified-rAG3T2k");

    public static String asString(int value) {
        return ValueClassText.text(TEXT, value);
    }
}
