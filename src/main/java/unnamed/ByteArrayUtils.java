package unnamed;

/**
 * Array helpers (Kotlin's array and collection extensions).
 */
public abstract class ByteArrayUtils {
    public static final Object firstOrNull(Object[] array) {
        return array.length == 0 ? null : array[0];
    }

    /** Kotlin's getOrNull(index). */
    public static final Object elementOrNull(int index, Object[] array) {
        return index >= 0 && index < array.length ? array[index] : null;
    }

    /** Kotlin's indexOf(element), by equals; -1 when absent. */
    public static final int indexOf(Object[] array, Object element) {
        for (int i = 0; i < array.length; i++) {
            if (NullSafeEquals.areEqual(array[i], element)) {
                return i;
            }
        }
        return -1;
    }

    public static final boolean containsElement(int[] array, int element) {
        for (int value : array) {
            if (value == element) {
                return true;
            }
        }
        return false;
    }

    /** Kotlin's setOf(vararg): the distinct elements in their order. */
    public static final java.util.Set setOf(Object[] elements) {
        return new java.util.LinkedHashSet(java.util.Arrays.asList(elements));
    }

    /** Kotlin's toList(): a new list of the elements. */
    public static final java.util.List toList(Object[] array) {
        return new java.util.ArrayList(java.util.Arrays.asList(array));
    }

    /** Kotlin's copyOfRange(from, to), with its bounds check. */
    public static final byte[] copyRange(byte[] array, int fromIndex, int toIndex) {
        if (toIndex > array.length) {
            throw new IndexOutOfBoundsException("toIndex (" + toIndex + ") is greater than size (" + array.length + ").");
        }
        return java.util.Arrays.copyOfRange(array, fromIndex, toIndex);
    }

    /** Kotlin's copyInto(destination, destinationOffset, startIndex, endIndex); returns destination. */
    public static final Object[] copyInto(Object[] source, Object[] destination, int destinationOffset, int startIndex, int endIndex) {
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
        return destination;
    }

    /**
     * copyInto$default with startIndex left out: mask bit 2 defaults destinationOffset to 0, bit 4
     * startIndex to 0 and bit 8 endIndex to the source size.
     */
    public static final Object[] copyIntoDefault(Object[] source, Object[] destination, int destinationOffset, int endIndex, int mask) {
        int offset = (mask & 2) != 0 ? 0 : destinationOffset;
        int end = (mask & 8) != 0 ? source.length : endIndex;
        return copyInto(source, destination, offset, 0, end);
    }

    /** copyInto$default for bytes: mask bit 2 destinationOffset 0, bit 4 startIndex 0, bit 8 endIndex the size. */
    public static final byte[] copy(byte[] source, byte[] destination, int destinationOffset, int startIndex, int endIndex, int mask) {
        int offset = (mask & 2) != 0 ? 0 : destinationOffset;
        int start = (mask & 4) != 0 ? 0 : startIndex;
        int end = (mask & 8) != 0 ? source.length : endIndex;
        System.arraycopy(source, start, destination, offset, end - start);
        return destination;
    }
}
