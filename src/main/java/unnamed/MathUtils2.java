package unnamed;

/** Small helpers of the decompiled code: coerceIn, Result checks, kotlinx system properties. */
public abstract class MathUtils2 {
    /** Kotlin's coerceIn: value limited to [min, max]. */
    public static float clamp(float value, float min, float max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        }
        return value < min ? min : (value > max ? max : value);
    }

    /** Rethrows the failure a resumed coroutine carries (the app's or Kotlin's Result.Failure). */
    public static void throwOnFailure(Object result) {
        CoroutineBridge.throwOnFailure(result);
    }

    /** Same as throwOnFailure, under the second name the code uses. */
    public static void checkResult(Object result) {
        CoroutineBridge.throwOnFailure(result);
    }

    /** kotlinx.coroutines' systemProp: a long system property, default when unset, checked against [min, max]. */
    public static long systemProp(String name, long defaultValue, long min, long max) {
        String text;
        try {
            text = System.getProperty(name);
        } catch (SecurityException e) {
            text = null;
        }
        if (text == null) {
            return defaultValue;
        }
        long value;
        try {
            value = Long.parseLong(text);
        } catch (NumberFormatException e) {
            throw new IllegalStateException("System property '" + name + "' has unrecognized value '" + text + "'");
        }
        if (value < min || value > max) {
            throw new IllegalStateException("System property '" + name + "' should be in range " + min + ".." + max + ", but is '" + value + "'");
        }
        return value;
    }

    /**
     * traverseAncestors: calls visitor on each ancestor of node whose traverse key is key, nearest
     * first, while it returns true.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void visitAncestors(ModifierNodeBase node, Object key, Converter visitor) {
        androidx.compose.ui.node.TraversableNodeKt.traverseAncestors(node, key, (kotlin.jvm.functions.Function1) visitor);
    }
}
