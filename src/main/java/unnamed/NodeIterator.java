/*
 * Walks a persistent vector's trie leaf by leaf in both directions. buffer[level] holds the node
 * on the current path at each level, and buffer[depth-1] is the leaf array; next and previous move
 * index and refill only the levels whose slot rolled over. When index reaches tailOffset the path
 * stays on the last leaf and atTail marks that state.
 */
package unnamed;

import java.util.ListIterator;
import java.util.NoSuchElementException;

/**
 * Iterator over the leaves of a persistent vector's trie (kotlinx.collections.immutable's
 * TrieIterator): 32-wide nodes, depth levels, the current path kept in buffer. Indexes run up to
 * tailOffset, where the list's tail array begins.
 */
public final class NodeIterator implements ListIterator {
    public int index;
    public int tailOffset;
    public int depth;
    public Object[] buffer;
    public boolean atTail;

    public NodeIterator(Object[] root, int index, int tailOffset, int depth) {
        this.index = index;
        this.tailOffset = tailOffset;
        this.depth = depth;
        this.buffer = new Object[depth];
        this.buffer[0] = root;
        // At tailOffset there is no trie element for index, so the path is filled for index-1, the
        // last element before the tail.
        this.atTail = index == tailOffset;
        seek(index - (atTail ? 1 : 0), 1);
    }

    private static int segment(int index, int shift) {
        return (index >> shift) & 31;
    }

    /** Fills the path to index from level startLevel down. */
    public void seek(int index, int startLevel) {
        // Each level below startLevel takes 5 bits; e.g. depth 3 and startLevel 1 give shift 10,
        // so level 1 picks bits 10-14 and level 2 bits 5-9, while current() reads bits 0-4.
        int shift = (depth - startLevel) * 5;
        for (int level = startLevel; level < depth; level++) {
            buffer[level] = ((Object[]) buffer[level - 1])[segment(index, shift)];
            shift -= 5;
        }
    }

    private void seekIfNeeded(int boundary) {
        int level = 0;
        // Counts levels, leaf first, whose slot equals boundary: 0 after a step forward, 31 after
        // a step back. E.g. index 64 at depth 3: bits 0-4 are 0, bits 5-9 are 2, so level is 1 and
        // only buffer[2] is refilled, from slot 2 of buffer[1].
        while (segment(index, level * 5) == boundary) {
            level++;
        }
        if (level > 0) {
            seek(index, depth - level);
        }
    }

    private Object current() {
        return ((Object[]) buffer[depth - 1])[index & 31];
    }

    @Override
    public boolean hasNext() {
        return index < tailOffset;
    }

    @Override
    public boolean hasPrevious() {
        return index > 0;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        Object result = current();
        index++;
        // The path is left on the last trie element, so a following previous() can return it
        // without reseeking.
        if (index == tailOffset) {
            atTail = true;
            return result;
        }
        seekIfNeeded(0);
        return result;
    }

    @Override
    public Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        index--;
        // The path still points at index, the element stepped back onto.
        if (atTail) {
            atTail = false;
            return current();
        }
        seekIfNeeded(31);
        return current();
    }

    @Override
    public int nextIndex() {
        return index;
    }

    @Override
    public int previousIndex() {
        return index - 1;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void set(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void add(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
