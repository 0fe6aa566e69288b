/*
 * A thin wrapper over a MutableScatterSet. It names the four operations in use: add, contains,
 * clear and size.
 */
package unnamed;

import androidx.collection.MutableScatterSet;

/** A set of states a derived state read (androidx.collection MutableScatterSet). */
public final class DependencySet {
    /**
     * The set starts with room for 6 elements and grows as needed.
     */
    public final MutableScatterSet<Object> real = new MutableScatterSet<>(6);

    public boolean add(Object element) {
        // Returns false when the element was already present.
        return real.add(element);
    }

    public boolean contains(Object element) {
        return real.contains(element);
    }

    public void clear() {
        real.clear();
    }

    public int size() {
        return real.getSize();
    }
}
