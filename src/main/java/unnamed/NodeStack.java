package unnamed;

import java.util.ArrayList;

/** A stack of nodes for a depth-first walk (Compose's MutableVector used as one): size, add, addAll, removeAt. */
public class NodeStack {
    private final ArrayList<Object> items;
    public int size;

    public NodeStack(int capacity) {
        this.items = new ArrayList<>(Math.max(capacity, 0));
    }

    public void add(Object node) {
        items.add(node);
        size = items.size();
    }

    /** Pushes every element of nodes (an Iterable or an array). */
    public void addAll(Object nodes) {
        if (nodes instanceof Object[]) {
            for (Object node : (Object[]) nodes) {
                items.add(node);
            }
        } else {
            for (Object node : (Iterable<?>) nodes) {
                items.add(node);
            }
        }
        size = items.size();
    }

    public boolean isNotEmpty() {
        return size != 0;
    }

    public Object removeAt(int index) {
        Object removed = items.remove(index);
        size = items.size();
        return removed;
    }
}
