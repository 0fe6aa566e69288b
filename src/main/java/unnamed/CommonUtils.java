package unnamed;

/**
 * Data-class helpers: a step of hashCode (the running hash plus an int field's hash, times the
 * multiplier), the null-safe equality of equals, the string concatenation of string
 * templates, and the composite key hash step of a composable's node.
 */
public abstract class CommonUtils {
    public static int hashInt(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    /** Kotlin's Intrinsics.areEqual, as NullSafeEquals.areEqual. */
    public static boolean areEqual(Object a, Object b) {
        return NullSafeEquals.areEqual(a, b);
    }

    /** A string template: the parts joined in order. */
    public static String concat(String... parts) {
        return String.join("", parts);
    }

    /** Sets the node's composite key hash, as FormatUtils.applyKeyHash. */
    public static void applyKeyHash(int key, xe0 composer, int value, Object setter) {
        FormatUtils.applyKeyHash(key, composer, value, setter);
    }

    /** A new Compose Paint (Paint()). */
    public static RenderContext createPaint() {
        return new RenderContext();
    }
}
