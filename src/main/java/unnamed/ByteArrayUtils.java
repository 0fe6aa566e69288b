package unnamed;

/**
 * Array helpers.
 */
public abstract class ByteArrayUtils {
    public static final Object firstOrNull(Object[] array) {
        return array.length == 0 ? null : array[0];
    }
}
