/*
 * Every read goes to a backing ArrayList. Each set, add or remove changes that list, increments
 * modCount, and then recomputes root, tail, shift and size from the whole list. listIterator hands
 * this list to ArrayListIterator.
 */
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.ListIterator;

/**
 * A mutable list in the shape of kotlinx.collections.immutable's PersistentVectorBuilder: the first
 * elements in a 32-wide trie (root, shift = 5 * (levels - 1)), the last 1..32 in tail. The elements
 * are kept in a plain list and the trie is rebuilt after each change, so ArrayListIterator can walk it.
 */
public final class ObjectList extends AbstractList<Object> {
    private final ArrayList<Object> elements;
    public Object[] root;
    public Object[] tail;
    public int shift;
    public int size;

    public ObjectList(List<?> initial) {
        this.elements = new ArrayList<>(initial);
        rebuild();
    }

    private void rebuild() {
        int n = this.elements.size();
        this.size = n;
        this.shift = 0;
        // Up to 32 elements go only into tail, padded with nulls to length 32, and root is null.
        if (n <= 32) {
            this.root = null;
            this.tail = Arrays.copyOf(this.elements.toArray(), 32);
            return;
        }
        // rootSize is n - 1 rounded down to a multiple of 32, so the tail keeps 1..32 elements: n
        // = 33 gives 32 and a one-element tail, n = 64 gives 32 and a full tail, n = 65 gives 64.
        int rootSize = (n - 1) & ~31;
        List<Object[]> level = new ArrayList<>();
        for (int i = 0; i < rootSize; i += 32) {
            level.add(this.elements.subList(i, i + 32).toArray());
        }
        // Groups nodes 32 at a time until one remains, adding 5 to shift per level: 64 root
        // elements make two leaves under one parent with shift 5.
        while (level.size() > 1) {
            List<Object[]> parents = new ArrayList<>();
            for (int i = 0; i < level.size(); i += 32) {
                Object[] parent = new Object[32];
                for (int j = i; j < Math.min(i + 32, level.size()); j++) {
                    parent[j - i] = level.get(j);
                }
                parents.add(parent);
            }
            level = parents;
            this.shift += 5;
        }
        this.root = level.get(0);
        this.tail = Arrays.copyOf(this.elements.subList(rootSize, n).toArray(), 32);
    }

    /**
     * Exposes AbstractList's protected modCount.
     */
    public int getModCount() {
        return this.modCount;
    }

    @Override
    public int size() {
        return this.size;
    }

    @Override
    public Object get(int index) {
        return this.elements.get(index);
    }

    @Override
    public Object set(int index, Object element) {
        // Each mutation rebuilds the whole trie, so it costs time proportional to the size.
        Object previous = this.elements.set(index, element);
        this.modCount++;
        rebuild();
        return previous;
    }

    @Override
    public void add(int index, Object element) {
        this.elements.add(index, element);
        this.modCount++;
        rebuild();
    }

    @Override
    public Object remove(int index) {
        Object previous = this.elements.remove(index);
        this.modCount++;
        rebuild();
        return previous;
    }

    @Override
    public ListIterator<Object> listIterator(int index) {
        return new ArrayListIterator(this, index);
    }
}
