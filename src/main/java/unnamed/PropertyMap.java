/*
 * Open-addressing map with linear probing. find walks from a hash-chosen slot and checks a 7-bit
 * tag before calling equals. set overwrites a found key, or inserts after first growing or
 * compacting the table. Removal leaves a deleted mark so probe chains stay unbroken.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

/**
 * androidx.collection's MutableScatterMap as Compose's SemanticsConfiguration keeps its
 * properties, laid out as the decompiled scans read it: keys[i]/values[i] hold slot i, and byte
 * (i & 7) of metadata[i >> 3] is below 128 when slot i is full (0x80 empty, 0xFE deleted, 0xFF
 * the sentinel after the last slot). Capacity is always 2^k - 1.
 */
public final class PropertyMap {
    private static final long EMPTY = 0x80L;
    private static final long DELETED = 0xFEL;

    public Object[] keys;
    public Object[] values;
    public long[] metadata;
    public int capacity;
    public int size;
    private int used;

    public PropertyMap() {
        init(7);
    }

    private void init(int newCapacity) {
        capacity = newCapacity;
        keys = new Object[newCapacity];
        values = new Object[newCapacity];
        // One byte per slot plus the sentinel, rounded up to whole longs: capacity 7 gives
        // (7+1+14)&~7 = 16 bytes, so 2 longs.
        metadata = new long[((newCapacity + 1 + 7 + 7) & ~7) >> 3];
        Arrays.fill(metadata, 0x8080808080808080L);
        setByte(newCapacity, 0xFFL);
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

    private static int hash(Object key) {
        int h = Objects.hashCode(key) * -862048943;
        // The bits above 7 of this mixed hash choose the start slot, and its low 7 bits become the
        // tag stored in metadata.
        return h ^ (h << 16);
    }

    private int find(Object key) {
        int h = hash(key);
        int index = (h >>> 7) & capacity;
        for (int probes = 0; probes <= capacity; probes++) {
            long b = getByte(index);
            if (b == EMPTY) {
                return -1;
            }
            // Deleted and sentinel bytes are never below 128, so they never match a tag and the
            // scan steps past them; only an empty byte ends the search early.
            if (b == (h & 0x7f) && Objects.equals(keys[index], key)) {
                return index;
            }
            index = (index + 1) & capacity;
        }
        return -1;
    }

    public Object get(Object key) {
        int index = find(key);
        return index >= 0 ? values[index] : null;
    }

    public boolean containsKey(Object key) {
        return find(key) >= 0;
    }

    public void set(Object key, Object value) {
        int index = find(key);
        if (index >= 0) {
            values[index] = value;
            return;
        }
        // used counts every slot ever taken from empty, deleted ones included, so this fires past
        // 7/8 load: with capacity 7, a seventh used slot gives 56 > 49.
        if ((used + 1) * 8 > capacity * 7) {
            Object[] oldKeys = keys;
            Object[] oldValues = values;
            long[] oldMeta = metadata;
            int oldCapacity = capacity;
            // Doubles to 2c+1 only when live entries are many (size 6 of 7 gives 15); otherwise it
            // rebuilds at the same capacity, which drops deleted marks.
            init(size * 2 + 1 > oldCapacity ? oldCapacity * 2 + 1 : oldCapacity);
            for (int i = 0; i < oldCapacity; i++) {
                if (((oldMeta[i >> 3] >> ((i & 7) << 3)) & 0xffL) < 0x80L) {
                    insert(oldKeys[i], oldValues[i]);
                }
            }
        }
        insert(key, value);
    }

    private void insert(Object key, Object value) {
        int h = hash(key);
        int index = (h >>> 7) & capacity;
        // Steps over the sentinel position and full slots, stopping at the first empty or deleted
        // slot.
        while (index == capacity || getByte(index) < 0x80L) {
            index = (index + 1) & capacity;
        }
        if (getByte(index) == EMPTY) {
            used++;
        }
        keys[index] = key;
        values[index] = value;
        setByte(index, h & 0x7f);
        size++;
    }

    public Object remove(Object key) {
        int index = find(key);
        if (index < 0) {
            return null;
        }
        Object old = values[index];
        keys[index] = null;
        values[index] = null;
        setByte(index, DELETED);
        size--;
        return old;
    }

    public boolean isEmpty() {
        return size == 0;
    }
}
