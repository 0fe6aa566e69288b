/*
 * Long and boolean steps of a data-class hash; combineLong and mixLongHash only delegate to
 * hashLong, so the three give the same result for the same arguments.
 */
package unnamed;

/**
 * Data-class hash steps for long and boolean fields: (result + hash(value)) * factor.
 */
public abstract class HashUtils {

    private HashUtils() {
    }

    public static int hashLong(long value, int result, int factor) {
        return (result + Long.hashCode(value)) * factor;
    }

    public static int combineLong(long value, int result, int factor) {
        return hashLong(value, result, factor);
    }

    public static int mixLongHash(long value, int result, int factor) {
        return hashLong(value, result, factor);
    }

    /**
     * Takes value last, unlike the long steps; true adds Boolean.hashCode's 1231 and false 1237
     * before the multiply.
     */
    public static int hashBoolean(int result, int factor, boolean value) {
        return (result + Boolean.hashCode(value)) * factor;
    }
}
