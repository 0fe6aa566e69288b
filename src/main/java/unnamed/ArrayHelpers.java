package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Kotlin's array helpers (firstOrNull, drop) and kotlinx.serialization's compactArray.
 */
public abstract class ArrayHelpers {
    private static final SerialDescriptor[] EMPTY_DESCRIPTORS = new SerialDescriptor[0];

    public static Object firstOrNull(Object[] array) {
        return array.length == 0 ? null : array[0];
    }

    /** The elements after the first n, as a new list. */
    public static List drop(int n, Object[] array) {
        if (n < 0) {
            throw new IllegalArgumentException("Requested element count " + n + " is less than zero.");
        }
        return n >= array.length ? new ArrayList() : new ArrayList(Arrays.asList(array).subList(n, array.length));
    }

    /** The descriptors as an array; the shared empty array for null or an empty list. */
    public static SerialDescriptor[] compact(List descriptors) {
        return descriptors == null || descriptors.isEmpty() ? EMPTY_DESCRIPTORS : (SerialDescriptor[]) descriptors.toArray(EMPTY_DESCRIPTORS);
    }
}
