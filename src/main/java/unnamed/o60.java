/*
 * Gives the display name of an EmojiSupportMatch code, and names codes outside 0 to 2 as invalid.
 */
package unnamed;

/** Compose's EmojiSupportMatch names (its toString). */
public abstract class o60 {
    public static String a(int value) {
        switch (value) {
            case 0:
                return "EmojiSupportMatch.Default";
            case 1:
                return "EmojiSupportMatch.None";
            case 2:
                return "EmojiSupportMatch.All";
            default:
                // Any other code still prints its number, so 5 gives Invalid(value=5).
                return "Invalid(value=" + value + ')';
        }
    }
}
