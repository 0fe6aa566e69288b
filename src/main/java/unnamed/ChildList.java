package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * The children of a UiNode (Compose's MutableVector of layout nodes): vector.size is their count,
 * iteration gives them in order.
 */
public final class ChildList implements Iterable<Object> {
    public final Vector vector = new Vector();

    public void add(Object child) {
        vector.items.add(child);
        vector.size = vector.items.size();
    }

    public boolean isEmpty() {
        return vector.size == 0;
    }

    @Override
    public Iterator<Object> iterator() {
        return vector.items.iterator();
    }

    /** The backing vector: size and the items. */
    public static final class Vector {
        final ArrayList<Object> items = new ArrayList<>();
        public int size;
    }
}
