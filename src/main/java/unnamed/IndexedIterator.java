/*
 * Walks a list by position from a given start index. hasNext reads the size on each call, so
 * elements added during the walk are also visited. next past the end throws
 * NoSuchElementException.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * An iterator over a list by index, from a start index.
 */
public final class IndexedIterator implements Iterator {
    private final List list;
    private int index;

    public IndexedIterator(int start, List list) {
        this.index = start;
        this.list = list;
    }

    @Override
    public boolean hasNext() {
        return index < list.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return list.get(index++);
    }
}
