package unnamed;

/**
 * Kotlin text helpers under their obfuscated name: g0 is isBlank.
 */
public abstract class za2 {

    private za2() {
    }

    /** Whether the text is empty or only whitespace (CharSequence.isBlank). */
    public static boolean g0(CharSequence text) {
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isWhitespace(text.charAt(i)) && !Character.isSpaceChar(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }
}
