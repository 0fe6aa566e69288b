package unnamed;

import java.util.Arrays;
import java.util.Objects;

/**
 * androidx.collection's MutableScatterSet in plain form, with the table laid out as the
 * decompiled scans read it: elements[i] holds slot i, and byte (i & 7) of metadata[i >> 3] is
 * below 128 (the low 7 hash bits) when slot i is full, 0x80 when empty, 0xFE when deleted;
 * the byte after the last slot is the 0xFF sentinel. Capacity is always 2^k - 1.
 */
public class ScatterSet {
    private static final long EMPTY = 0x80L;
    private static final long DELETED = 0xFEL;
    private static final long SENTINEL = 0xFFL;

    public Object[] elements;
    public long[] metadata;
    public int capacity;
    public int size;
    private int used;

    public ScatterSet() {
        this(6);
    }

    public ScatterSet(int initialCapacity) {
        init(Integer.highestOneBit(Math.max(7, initialCapacity) * 2) - 1);
    }

    private void init(int newCapacity) {
        capacity = newCapacity;
        elements = new Object[newCapacity];
        // one byte per slot, the sentinel, and the 7 cloned bytes of androidx's layout, in words
        metadata = new long[((newCapacity + 1 + 7 + 7) & ~7) >> 3];
        Arrays.fill(metadata, 0x8080808080808080L);
        setByte(newCapacity, SENTINEL);
        size = 0;
        used = 0;
    }

    private long getByte(int index) {
        return (metadata[index >> 3] >> ((index & 7) << 3)) & 0xffL;
    }

    private void setByte(int index, long value) {
        int shift = (index & 7) << 3;
        metadata[index >> 3] = (metadata[index >> 3] & ~(0xffL << shift)) | (value << shift);
    }

    private static int hash(Object element) {
        int h = Objects.hashCode(element) * -862048943;
        return h ^ (h << 16);
    }

    private int find(Object element) {
        int h = hash(element);
        int h2 = h & 0x7f;
        int index = (h >>> 7) & capacity;
        for (int probes = 0; probes <= capacity; probes++) {
            long b = getByte(index);
            if (b == EMPTY) {
                return -1;
            }
            if (b == h2 && Objects.equals(elements[index], element)) {
                return index;
            }
            index = (index + 1) & capacity;
        }
        return -1;
    }

    public final boolean contains(Object element) {
        return find(element) >= 0;
    }

    /** Adds element; false when it was already there. */
    public final boolean add(Object element) {
        if (find(element) >= 0) {
            return false;
        }
        if ((used + 1) * 8 > capacity * 7) {
            Object[] old = elements;
            long[] oldMeta = metadata;
            int oldCapacity = capacity;
            init(size * 2 + 1 > oldCapacity ? oldCapacity * 2 + 1 : oldCapacity);
            for (int i = 0; i < oldCapacity; i++) {
                if (((oldMeta[i >> 3] >> ((i & 7) << 3)) & 0xffL) < 0x80L) {
                    insert(old[i]);
                }
            }
        }
        insert(element);
        return true;
    }

    private void insert(Object element) {
        int h = hash(element);
        int index = (h >>> 7) & capacity;
        while (index == capacity || getByte(index) < 0x80L) {
            index = (index + 1) & capacity;
        }
        if (getByte(index) == EMPTY) {
            used++;
        }
        elements[index] = element;
        setByte(index, h & 0x7f);
        size++;
    }

    public final boolean remove(Object element) {
        int index = find(element);
        if (index < 0) {
            return false;
        }
        elements[index] = null;
        setByte(index, DELETED);
        size--;
        return true;
    }

    public final void clear() {
        Arrays.fill(elements, null);
        Arrays.fill(metadata, 0x8080808080808080L);
        setByte(capacity, SENTINEL);
        size = 0;
        used = 0;
    }

    public final int getSize() {
        return size;
    }

    public final boolean isEmpty() {
        return size == 0;
    }

    public final boolean isNotEmpty() {
        return size != 0;
    }
}
