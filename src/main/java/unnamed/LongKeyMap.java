package unnamed;

import androidx.collection.MutableLongObjectMap;

/**
 * A long-keyed map (androidx.collection MutableLongObjectMap) with its table exposed as the
 * decompiled scans read it: values and metadata are the real map's arrays, refreshed after each change.
 */
public final class LongKeyMap {
    public final MutableLongObjectMap<Object> real;
    public Object[] values;
    public long[] metadata;

    public LongKeyMap(int capacity) {
        this.real = new MutableLongObjectMap<>(capacity);
        refresh();
    }

    private void refresh() {
        values = real.values;
        metadata = real.metadata;
    }

    public Object get(long key) {
        return real.get(key);
    }

    public void set(long key, Object value) {
        real.set(key, value);
        refresh();
    }

    public Object remove(long key) {
        Object old = real.remove(key);
        refresh();
        return old;
    }

    public void clear() {
        real.clear();
        refresh();
    }
}
