package unnamed;

import androidx.collection.MutableScatterMap;

/**
 * A scatter map (androidx.collection MutableScatterMap) with its table exposed as the decompiled
 * scans read it: elements (the keys) and metadata are the real map's arrays, refreshed after each change.
 */
public final class StateMap {
    public final MutableScatterMap<Object, Object> real;
    public Object[] elements;
    public long[] metadata;

    public StateMap() {
        this.real = new MutableScatterMap<>(6);
        refresh();
    }

    private void refresh() {
        elements = real.keys;
        metadata = real.metadata;
    }

    public Object put(Object key, Object value) {
        Object old = real.put(key, value);
        refresh();
        return old;
    }

    public Object get(Object key) {
        return real.get(key);
    }

    public Object remove(Object key) {
        Object old = real.remove(key);
        refresh();
        return old;
    }

    public void clear() {
        real.clear();
        refresh();
    }
}
