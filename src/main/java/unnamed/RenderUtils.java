package unnamed;

/**
 * String, hash and close helpers the compiler generated for data classes and `use` blocks, plus
 * the composer's key-hash update; as the decompiled code calls them.
 */
public abstract class RenderUtils {
    /** Data-class hash step: (result + hash(value)) * factor. */
    public static int mixHash(Object value, int result, int factor) {
        return (result + (value == null ? 0 : value.hashCode())) * factor;
    }

    public static int hashCombine(Object value, int result, int factor) {
        return mixHash(value, result, factor);
    }

    public static int combineHash(Object value, int result, int factor) {
        return mixHash(value, result, factor);
    }

    public static int combineHash(int value, int result, int factor) {
        return (result + Integer.hashCode(value)) * factor;
    }

    public static String concat(Object a, Object b, Object c, Object d, Object e) {
        return String.valueOf(a) + b + c + d + e;
    }

    public static String wrap(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    public static String join(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    public static StringBuilder builder(String a, int b, String c, int d, String e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }

    public static StringBuilder startDescription(String a, Object b, String c, Object d, String e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }

    public static StringBuilder appendDescription(StringBuilder sb, Object a, String b, Object c, String d) {
        return sb.append(a).append(b).append(c).append(d);
    }

    public static String appendClose(StringBuilder sb, int value, char close) {
        return sb.append(value).append(close).toString();
    }

    public static String appendWithSuffix(StringBuilder sb, int value, char close) {
        return sb.append(value).append(close).toString();
    }

    public static String appendClosing(StringBuilder sb, int value, char close) {
        return sb.append(value).append(close).toString();
    }

    /** prefix + count + suffix ("信令在线 · 2 个网页连接"). */
    public static String format(int count, String prefix, String suffix) {
        return prefix + count + suffix;
    }

    public static String concatWithInt(int first, int second, String prefix, String middle) {
        return prefix + first + middle + second;
    }

    public static IllegalStateException stateError(String message) {
        return new IllegalStateException(message);
    }

    /** The end of a `use` block without an error: close. */
    public static void closeResource(AutoCloseable resource) throws Exception {
        if (resource != null) {
            resource.close();
        }
    }

    /** Closes, ignoring a failure. */
    public static void closeQuietly(AutoCloseable resource) {
        try {
            if (resource != null) {
                resource.close();
            }
        } catch (Exception ignored) {
            // Closing is best effort here.
        }
    }

    /** The composer writes a new compound key hash into the node (Updater.set of SetCompositeKeyHash). */
    public static void updateKeyHash(int remembered, xe0 composer, int value, Object setter) {
        s70.u(remembered, composer, value, setter);
    }

    public static void reconcile(int remembered, xe0 composer, int value, Object setter) {
        s70.u(remembered, composer, value, setter);
    }

    /** The end of an inlined withTransform: the canvas is restored and the size saved before it set back. */
    public static void restoreTransform(DrawState drawState, long previousSize) {
        drawState.getCanvas().restore();
        drawState.setSize(previousSize);
    }
}
