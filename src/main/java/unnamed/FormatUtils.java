package unnamed;

/**
 * Helpers of generated Kotlin code: data-class hash steps, toString builders, string concatenation,
 * and Compose's "set the compound key hash" step of a node.
 */
public abstract class FormatUtils {

    private FormatUtils() {
    }

    /** One data-class hash step: (result + hash(value)) * factor. */
    public static int combineHash(Object value, int result, int factor) {
        return (result + (value == null ? 0 : value.hashCode())) * factor;
    }

    public static int hashWith(Object value, int result, int factor) {
        return combineHash(value, result, factor);
    }

    public static int mixHash(Object value, int result, int factor) {
        return combineHash(value, result, factor);
    }

    public static int combineIntHash(int value, int result, int factor) {
        return (result + Integer.hashCode(value)) * factor;
    }

    public static int mixFloatHash(float value, int result, int factor) {
        return (result + Float.hashCode(value)) * factor;
    }

    public static String concat(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    /** builder + text + suffix, as a String. */
    public static String concat(StringBuilder builder, Object text, char suffix) {
        return builder.append(text).append(suffix).toString();
    }

    /** message + value (the decompiled argument order is value, message). */
    public static String concatInt(int value, String message) {
        return message + value;
    }

    public static String wrap(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    public static String formatMessage(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    public static StringBuilder beginToString(String a, Object b, String c, Object d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    public static StringBuilder startBuilder(String a, Object b, String c, Object d, String e) {
        return beginToString(a, b, c, d, e);
    }

    public static void appendFields(StringBuilder builder, Object a, Object b, Object c, Object d) {
        builder.append(a).append(b).append(c).append(d);
    }

    public static void appendPair(StringBuilder builder, Object a, Object b, Object c, Object d) {
        builder.append(a).append(b).append(c).append(d);
    }

    public static String appendAndBuild(StringBuilder builder, Object a, Object b) {
        return builder.append(a).append(b).toString();
    }

    public static String finishToString(StringBuilder builder, Object text, char suffix) {
        return builder.append(text).append(suffix).toString();
    }

    /** Compose: remember the node's compound key hash and apply it with the setter. */
    public static void applyKeyHash(int key, xe0 composer, int value, Object setter) {
        composer.g0(Integer.valueOf(key));
        composer.apply(Integer.valueOf(value), setter);
    }

    public static void insertNode(int key, xe0 composer, int value, Object setter) {
        applyKeyHash(key, composer, value, setter);
    }
}
