package unnamed;

/**
 * Helpers of generated data-class code: hash folding and toString builders.
 */
public abstract class StringSupport {

    /** One step of a data-class hash: (result + hash(value)) * factor. */
    public static int hashInto(Object value, int result, int factor) {
        return (result + (value == null ? 0 : value.hashCode())) * factor;
    }

    public static int hashField(Object value, int result, int factor) {
        return hashInto(value, result, factor);
    }

    public static StringBuilder builderOf(String a, Object b, String c, Object d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    public static void appendPairs(StringBuilder builder, Object a, String b, Object c, String d) {
        builder.append(a).append(b).append(c).append(d);
    }
}
