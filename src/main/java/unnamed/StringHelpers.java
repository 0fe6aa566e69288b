package unnamed;

/**
 * Outlined StringBuilder tails of toString methods.
 */
public abstract class StringHelpers {

    /** Appends the number and the closing character and returns the text. */
    public static String appendWithSuffix(StringBuilder sb, int value, char suffix) {
        return sb.append(value).append(suffix).toString();
    }
}
