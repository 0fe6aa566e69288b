/*
 * A key's spread hash picks its start slot from the upper bits and stores its low 7 bits in the
 * slot's metadata byte. Lookups probe forward until they find the key or an empty byte.
 * findInsertIndex reserves a slot and leaves storing the key and value to its caller, which grow
 * also does when rehashing.
 */
package unnamed;

/**
 * androidx.collection's MutableScatterMap layout, which the scope-map helpers walk directly:
 * capacity = 8 * (metadata.length - 1) - 1 slots, one metadata byte per slot (0x80 empty,
 * 0xFE deleted, 0..127 occupied, the low 7 bits of the key's hash), keys and values in parallel
 * arrays. Linear probing; grows at 7/8 load.
 */
public final class OpenHashMap {
    private static final int EMPTY = 0x80;
    private static final int DELETED = 0xFE;

    public long[] metadata;
    public Object[] keys;
    public Object[] values;
    private int capacity;
    private int size;

    public OpenHashMap() {
        init(7);
    }

    private void init(int slots) {
        capacity = slots;
        // Eight metadata bytes per long, plus one long: 7 slots take 2 longs, 15 take 3; the 0x80
        // fill marks every slot empty.
        metadata = new long[(slots + 1) / 8 + 1];
        java.util.Arrays.fill(metadata, 0x8080808080808080L);
        keys = new Object[slots];
        values = new Object[slots];
        size = 0;
    }

    /**
     * Reads byte slot & 7 of long slot >> 3: slot 10 reads bits 16..23 of metadata[1].
     */
    private int meta(int slot) {
        return (int) ((metadata[slot >> 3] >> ((slot & 7) << 3)) & 0xFF);
    }

    private void setMeta(int slot, int value) {
        int shift = (slot & 7) << 3;
        metadata[slot >> 3] = (metadata[slot >> 3] & ~(0xFFL << shift)) | ((long) value << shift);
    }

    /**
     * A null key hashes to 0, so its probe starts at slot 0 with tag 0.
     */
    private static int hash(Object key) {
        int h = key == null ? 0 : key.hashCode() * -862048943;
        return h ^ (h << 16);
    }

    /**
     * Deleted and non-matching slots are passed over; only an empty byte or a full lap of capacity
     * slots ends the search with -1.
     */
    private int find(Object key) {
        int h = hash(key);
        int slot = (h >>> 7) % capacity;
        for (int probe = 0; probe < capacity; probe++) {
            int m = meta(slot);
            if (m == EMPTY) {
                return -1;
            }
            if (m == (h & 0x7F) && java.util.Objects.equals(keys[slot], key)) {
                return slot;
            }
            slot = (slot + 1) % capacity;
        }
        return -1;
    }

    public final Object get(Object key) {
        int slot = find(key);
        return slot < 0 ? null : values[slot];
    }

    public final Object remove(Object key) {
        int slot = find(key);
        if (slot < 0) {
            return null;
        }
        Object old = values[slot];
        removeValueAt(slot);
        return old;
    }

    /**
     * Marks the slot deleted, not empty, so find keeps probing past it to keys inserted later in
     * the chain.
     */
    public final void removeValueAt(int slot) {
        setMeta(slot, DELETED);
        keys[slot] = null;
        values[slot] = null;
        size--;
    }

    /**
     * The slot holding key, or the complement (~slot) of a free slot now reserved for it; the
     * caller stores key and value there.
     */
    public final int findInsertIndex(Object key) {
        int found = find(key);
        if (found >= 0) {
            return found;
        }
        // Growth happens before 7/8 load: a 7-slot map holds 6 keys, and the seventh insertion
        // (size 6, 56 > 49) grows it to 15 slots.
        if ((size + 1) * 8 > capacity * 7) {
            grow();
        }
        int h = hash(key);
        int slot = (h >>> 7) % capacity;
        // Stops at the first empty or deleted slot, since both bytes are 0x80 or above, so deleted
        // slots are reused.
        while (meta(slot) < 0x80) {
            slot = (slot + 1) % capacity;
        }
        setMeta(slot, h & 0x7F);
        size++;
        // A negative result tells the caller the key is new: slot 3 returns -4.
        return ~slot;
    }

    private void grow() {
        long[] oldMeta = metadata;
        Object[] oldKeys = keys;
        Object[] oldValues = values;
        int oldCapacity = capacity;
        // init resets size to 0, and each reinsertion through findInsertIndex counts its key
        // again.
        init(capacity * 2 + 1);
        for (int slot = 0; slot < oldCapacity; slot++) {
            int m = (int) ((oldMeta[slot >> 3] >> ((slot & 7) << 3)) & 0xFF);
            if (m < 0x80) {
                int index = ~findInsertIndex(oldKeys[slot]);
                keys[index] = oldKeys[slot];
                values[index] = oldValues[slot];
            }
        }
    }
}
