/*
 * Keeps a cursor position and list size for subclasses and answers ListIterator's index queries
 * from those two fields. Moving, reading and editing elements is left to subclasses.
 */
package unnamed;

import java.util.ListIterator;

/** kotlinx.collections.immutable's AbstractListIterator: a position (index) in a list of size elements. */
public abstract class BaseListIterator implements ListIterator<Object> {
    public int index;
    public int size;

    public BaseListIterator(int index, int size) {
        this.index = index;
        this.size = size;
    }

    @Override
    public boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public boolean hasPrevious() {
        return this.index > 0;
    }

    @Override
    public int nextIndex() {
        return this.index;
    }

    @Override
    public int previousIndex() {
        // The cursor sits between elements, so the previous index is one below it: -1 at the
        // start, size - 1 at the end.
        return this.index - 1;
    }
}
