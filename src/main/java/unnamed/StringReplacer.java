package unnamed;

/**
 * Kotlin's String.replace(old, new): every occurrence, literally.
 */
public abstract class StringReplacer {
    public static String replace(String input, String oldValue, String newValue) {
        return input.replace(oldValue, newValue);
    }
}
