/*
 * Walks a descriptor's element names by index. hasNext reads elementsCount on every call instead
 * of caching it.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** The element names of a descriptor, in order. */
public final class ArrayIterator implements Iterator<Object> {
    public final EnumBase descriptor;
    private int index;

    public ArrayIterator(EnumBase descriptor) {
        this.descriptor = descriptor;
    }

    @Override
    public boolean hasNext() {
        return index < descriptor.elementsCount();
    }

    @Override
    public Object next() {
        // Past the end it throws, as Iterator requires, instead of asking the descriptor for a
        // name at an out-of-range index.
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return descriptor.elementName(index++);
    }
}
