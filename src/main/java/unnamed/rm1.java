/*
 * Abstract read-only Iterator over a fixed-depth tree of ni2 nodes, keeping one oi2 cursor per
 * level in f. g is the level whose cursor yields the next element, and h tells whether any element
 * remains. The constructor loads the root into level 0 and calls a(), so hasNext is right before
 * the first next(). Each next() takes the element from f[g] and then calls a() again to advance.
 */
package unnamed;

import java.util.Iterator;

public abstract class rm1 implements Iterator, dw0 {

    public final oi2[] f;
    public int g;
    public boolean h;

    public rm1(ni2 node, oi2[] path) {
        this.f = path;
        this.h = true;
        // The slot count is twice the bit count of node.a, so three set bits give six slots.
        path[0].a(node.d, Integer.bitCount(node.a) * 2, 0);
        this.g = 0;
        a();
    }

    // Moves to the next level that still has entries, climbing up the path when a level is exhausted.
    public final void a() {
        int index = this.g;
        oi2[] path = this.f;
        if (path[index].h < path[index].g) {
            return;
        }
        while (-1 < index) {
            int next = b(index);
            if (next == -1) {
                oi2 current = path[index];
                if (current.h < current.f.length) {
                    int length = current.f.length;
                    current.h++;
                    next = b(index);
                }
            }
            if (next != -1) {
                this.g = next;
                return;
            }
            if (index > 0) {
                oi2 parent = path[index - 1];
                int length2 = parent.f.length;
                parent.h++;
            }
            path[index].a(ni2.e.d, 0, 0);
            index--;
        }
        this.h = false;
    }

    /**
     * This returns the first level at or below level whose cursor still has entries, or -1 when
     * this cursor has passed the end of its array. Otherwise the slot at the cursor is loaded into
     * the next level and the search recurses. Because level 6 writes path[7], the path needs at
     * least eight cursors.
     */
    public final int b(int level) {
        oi2[] path = this.f;
        oi2 current = path[level];
        int position = current.h;
        if (position < current.g) {
            return level;
        }
        if (position >= current.f.length) {
            return -1;
        }
        int length = current.f.length;
        Object obj = current.f[position];
        ni2 node = (ni2) obj;
        if (level == 6) {
            // At the last level the whole buffer holds entries
            oi2 child = path[level + 1];
            Object[] buffer = node.d;
            child.a(buffer, buffer.length, 0);
        } else {
            oi2 child = path[level + 1];
            Object[] buffer = node.d;
            child.a(buffer, Integer.bitCount(node.a) * 2, 0);
        }
        return b(level + 1);
    }

    @Override
    public final boolean hasNext() {
        return this.h;
    }

    @Override
    public Object next() {
        // With nothing left, ErrorLog.throwNoSuchElement is called before the null return.
        if (!this.h) {
            ErrorLog.throwNoSuchElement();
            return null;
        }
        Object next = this.f[this.g].next();
        a();
        return next;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
