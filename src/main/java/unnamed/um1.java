package unnamed;

import java.util.Iterator;
import java.util.Map;

/**
 * f selects the mode. Mode 0 walks an om1 through sm1 and supports remove. Mode 1 wraps rl2's
 * iterator and rejects remove.
 */
public final class um1 implements Iterator, dw0 {
    public final int f;
    public final Iterator g;

    public um1(om1 map) {
        f = 0;
        // Eight node slots are created up front, each a qi2 bound to this iterator.
        oi2[] nodes = new oi2[8];
        for (int index = 0; index < 8; index++) {
            nodes[index] = new qi2(this);
        }
        g = new sm1(map, nodes);
    }

    @Override
    public final boolean hasNext() {
        switch (f) {
            case 0:
                // Reads sm1's h field directly rather than calling its hasNext().
                return ((sm1) g).h;
            default:
                return g.hasNext();
        }
    }

    @Override
    public final Object next() {
        switch (f) {
            case 0:
                return (Map.Entry) ((sm1) g).next();
            default:
                return (tl2) g.next();
        }
    }

    @Override
    public final void remove() {
        switch (f) {
            case 0:
                ((sm1) g).remove();
                return;
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    public um1(rl2 source) {
        f = 1;
        g = source.g.iterator();
    }
}
