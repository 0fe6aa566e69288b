package unnamed;

import java.util.ConcurrentModificationException;

/**
 * The path iterator of a mutable trie map's entries: fails fast once the map changes other than
 * through it, and remove() deletes the entry last returned.
 */
public final class sm1 extends rm1 {
    public final TrieMapBuilder map;
    public Object lastKey;
    public boolean canRemove;
    public int expectedModCount;

    public sm1(om1 map, oi2[] path) {
        super(((TrieMapBuilder) map).root, path);
        this.map = (TrieMapBuilder) map;
        this.expectedModCount = this.map.modCount;
    }

    @Override
    public Object next() {
        if (this.map.modCount != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
        if (this.h) {
            oi2 cursor = this.f[this.g];
            this.lastKey = cursor.f[cursor.h];
        }
        Object next = super.next();
        this.canRemove = true;
        return next;
    }

    @Override
    public void remove() {
        if (!this.canRemove) {
            throw new IllegalStateException();
        }
        if (this.map.modCount != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
        boolean more = this.h;
        Object nextKey = null;
        if (more) {
            oi2 cursor = this.f[this.g];
            nextKey = cursor.f[cursor.h];
        }
        this.map.remove(this.lastKey);
        this.expectedModCount = this.map.modCount;
        this.canRemove = false;
        if (!more) {
            return;
        }
        // Removal may reshape the trie, so the path is walked again from the new root up to the
        // key that was next.
        ni2 root = this.map.root;
        this.f[0].a(root.d, Integer.bitCount(root.a) * 2, 0);
        this.g = 0;
        this.h = true;
        a();
        while (more && this.h) {
            oi2 cursor = this.f[this.g];
            if (NullSafeEquals.areEqual(cursor.f[cursor.h], nextKey)) {
                return;
            }
            cursor.h += 2;
            a();
        }
    }
}
