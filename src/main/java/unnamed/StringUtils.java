package unnamed;

/**
 * String helpers of the app's text handling.
 */
public abstract class StringUtils {
    /** True when the text is empty or only whitespace. */
    public static final boolean isBlank(CharSequence text) {
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isWhitespace(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }
}
