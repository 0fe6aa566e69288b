package unnamed;

import androidx.collection.MutableScatterSet;

/**
 * A scatter set (androidx.collection MutableScatterSet) with its table exposed as the decompiled
 * scans read it: elements and metadata are the real set's arrays, refreshed after each change.
 */
public final class StateSet {
    public final MutableScatterSet<Object> real;
    public Object[] elements;
    public long[] metadata;

    public StateSet() {
        this.real = new MutableScatterSet<>(6);
        refresh();
    }

    private void refresh() {
        elements = real.elements;
        metadata = real.metadata;
    }

    public boolean add(Object element) {
        boolean added = real.add(element);
        refresh();
        return added;
    }

    public boolean insert(Object element) {
        return add(element);
    }

    public boolean remove(Object element) {
        boolean removed = real.remove(element);
        refresh();
        return removed;
    }

    public boolean contains(Object element) {
        return real.contains(element);
    }

    public void clear() {
        real.clear();
        refresh();
    }

    public int size() {
        return real.getSize();
    }
}
