/*
 * Gives Compose's int-backed Hyphens as plain ints: UNSPECIFIED is read through the companion's
 * getter, and asString prints a value through the class's own toString.
 */
package unnamed;

/** Compose's Hyphens as its int: its text, and Unspecified. */
public abstract class Hyphens {
    private static final java.lang.invoke.MethodHandle TEXT = ValueClassText.toStringOf(androidx.compose.ui.text.style.Hyphens.class, int.class);
    public static final int UNSPECIFIED = ValueClassText.constant(androidx.compose.ui.text.style.Hyphens.Companion, "getUnspecified-vmbZdU8");

    public static String asString(int value) {
        return ValueClassText.text(TEXT, value);
    }
}
