/*
 * Presents a StateSet as a read-only java.util.Set: size and contains go to the set, and the
 * iterator walks its elements table, skipping slots whose metadata byte has the high bit set.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.NoSuchElementException;

/** Compose's ScatterSetWrapper: a java.util.Set view of a StateSet (scanned by its table where it matters). */
public final class WrappedSet extends AbstractSet<Object> {
    public final StateSet backing;

    public WrappedSet(StateSet backing) {
        this.backing = backing;
    }

    @Override
    public int size() {
        return backing.size();
    }

    @Override
    public boolean contains(Object element) {
        return backing.contains(element);
    }

    @Override
    public Iterator<Object> iterator() {
        final Object[] elements = backing.elements;
        final long[] metadata = backing.metadata;
        // Slots checked: 3 metadata longs give (3-1)*8-1 = 15, and advance also stops at
        // elements.length.
        final int slots = Math.max(0, (metadata.length - 1) * 8 - 1);
        return new Iterator<Object>() {
            // Found eagerly, so hasNext only tests for -1.
            int next = advance(0);

            private int advance(int from) {
                for (int i = from; i < slots && i < elements.length; i++) {
                    // Slot i's byte is byte i&7 of long i>>3: for i=10 that is bits 16..23 of
                    // metadata[1]; a value below 128 counts as an element.
                    if (((metadata[i >> 3] >> ((i & 7) << 3)) & 0xffL) < 128L) {
                        return i;
                    }
                }
                return -1;
            }

            @Override
            public boolean hasNext() {
                return next >= 0;
            }

            @Override
            public Object next() {
                if (next < 0) {
                    throw new NoSuchElementException();
                }
                Object value = elements[next];
                next = advance(next + 1);
                return value;
            }
        };
    }
}
