package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

/** An ordered list of nodes, iterated in insertion order. */
public final class NodeList implements Iterable<Object> {
    public final ArrayList<Object> nodes = new ArrayList<>();

    public void add(Object node) {
        this.nodes.add(node);
    }

    @Override
    public Iterator<Object> iterator() {
        return this.nodes.iterator();
    }
}
