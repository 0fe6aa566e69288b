package unnamed;

import java.util.Iterator;

/**
 * One level of a trie iteration path: f is the node's buffer, g how many of its slots are
 * entries (two slots each), h the current slot. next() gives the current entry's value for the
 * iterator and moves on.
 */
public abstract class oi2 implements Iterator<Object> {
    public Object[] f = ni2.e.d;
    public int g;
    public int h;

    public final void a(Object[] buffer, int size, int index) {
        this.f = buffer;
        this.g = size;
        this.h = index;
    }

    @Override
    public final boolean hasNext() {
        return this.h < this.g;
    }
}
