/*
 * Walks an ObjectList in both directions, reading elements from its trie through a NodeIterator
 * and from its tail array directly. The cursor index and cached size come from BaseListIterator,
 * and tail reads subtract the tail's start offset. Writes made through add, remove or set refresh
 * the cached size and mod count and rebuild the NodeIterator, so the iterator stays usable after
 * them. Writes made any other way make the next call throw ConcurrentModificationException.
 */
package unnamed;

import java.util.ConcurrentModificationException;

public final class ArrayListIterator extends BaseListIterator {

    public final ObjectList list;
    public NodeIterator nodeIterator;
    /**
     * Snapshot of the list's mod count, checked on every call and re-read after each write this
     * iterator makes.
     */
    public int expectedModCount;
    /**
     * Index of the element the last next or previous returned; -1 before any move and after add or
     * remove, and then set and remove throw IllegalStateException.
     */
    public int lastReturned = -1;

    public ArrayListIterator(ObjectList objectList, int index) {
        super(index, objectList.size);
        this.list = objectList;
        this.expectedModCount = objectList.getModCount();
        updateNodeIterator();
    }

    public final void checkForComodification() {
        if (this.expectedModCount != this.list.getModCount()) {
            throw new ConcurrentModificationException();
        }
    }

    @Override
    public final void add(Object element) {
        checkForComodification();
        int index = this.index;
        ObjectList objectList = this.list;
        // The new element goes before the cursor, so advancing index makes next return the element
        // that followed the insertion point and previous return the new one.
        objectList.add(index, element);
        this.index++;
        this.size = objectList.size();
        this.expectedModCount = objectList.getModCount();
        this.lastReturned = -1;
        updateNodeIterator();
    }

    /**
     * Resynchronises the trie walker with the list's current root, size and cursor; with no root
     * every element is in the tail, and the null walker sends next and previous straight to the
     * tail.
     */
    public final void updateNodeIterator() {
        ObjectList objectList = this.list;
        Object[] root = objectList.root;
        if (root == null) {
            this.nodeIterator = null;
            return;
        }
        // Start index of the tail: size minus one rounded down to a multiple of 32, e.g. size 70
        // gives 69 & ~31 = 64, so elements 64 to 69 are read from the tail; the walker's index is
        // clamped to it.
        int trieSize = (objectList.size - 1) & ~0x1f;
        int index = this.index;
        if (index > trieSize) {
            index = trieSize;
        }
        // Each level takes 5 bits of the index, so shift 10 gives depth 3.
        int depth = (objectList.shift / 5) + 1;
        NodeIterator nodeIterator = this.nodeIterator;
        if (nodeIterator == null) {
            this.nodeIterator = new NodeIterator(root, index, trieSize, depth);
            return;
        }
        nodeIterator.index = index;
        nodeIterator.tailOffset = trieSize;
        nodeIterator.depth = depth;
        // The existing walker is reused, and its path buffer is reallocated only when it is
        // shorter than the new depth.
        if (nodeIterator.buffer.length < depth) {
            nodeIterator.buffer = new Object[depth];
        }
        nodeIterator.buffer[0] = root;
        // At the tail boundary the walker is seeked to index minus one instead of index.
        boolean atTail = index == trieSize;
        nodeIterator.atTail = atTail;
        nodeIterator.seek(index - (atTail ? 1 : 0), 1);
    }

    @Override
    public final Object next() {
        checkForComodification();
        if (hasNext()) {
            this.lastReturned = this.index;
            NodeIterator nodeIterator = this.nodeIterator;
            ObjectList objectList = this.list;
            if (nodeIterator == null) {
                Object[] tail = objectList.tail;
                int index = this.index;
                this.index = index + 1;
                return tail[index];
            }
            if (nodeIterator.hasNext()) {
                this.index++;
                return nodeIterator.next();
            }
            // Trie exhausted, so the element is in the tail, e.g. index 66 with offset 64 reads
            // tail[2].
            Object[] tail = objectList.tail;
            int index = this.index;
            this.index = index + 1;
            return tail[index - nodeIterator.tailOffset];
        }
        // With no next element a message is logged and null is returned instead of throwing.
        ErrorUtils.logNoSuchElement();
        return null;
    }

    @Override
    public final Object previous() {
        checkForComodification();
        if (hasPrevious()) {
            this.lastReturned = this.index - 1;
            NodeIterator nodeIterator = this.nodeIterator;
            ObjectList objectList = this.list;
            if (nodeIterator == null) {
                Object[] tail = objectList.tail;
                int index = this.index - 1;
                this.index = index;
                return tail[index];
            }
            int index = this.index;
            int tailOffset = nodeIterator.tailOffset;
            // Element index-1 is in the tail only when index is beyond tailOffset; at index ==
            // tailOffset it is the last trie element, read from the walker.
            if (index > tailOffset) {
                Object[] tail = objectList.tail;
                int newIndex = index - 1;
                this.index = newIndex;
                return tail[newIndex - tailOffset];
            }
            this.index = index - 1;
            return nodeIterator.previous();
        }
        ErrorUtils.logNoSuchElement();
        return null;
    }

    @Override
    public final void remove() {
        checkForComodification();
        if (this.lastReturned == -1) {
            throw new IllegalStateException();
        }
        ObjectList objectList = this.list;
        objectList.remove(this.lastReturned);
        // After next, lastReturned is index-1 and the cursor steps back onto the slot the removal
        // shifted down; after previous they are equal and the cursor stays.
        if (this.lastReturned < this.index) {
            this.index = this.lastReturned;
        }
        this.size = objectList.size();
        this.expectedModCount = objectList.getModCount();
        this.lastReturned = -1;
        updateNodeIterator();
    }

    @Override
    public final void set(Object element) {
        checkForComodification();
        if (this.lastReturned == -1) {
            throw new IllegalStateException();
        }
        ObjectList objectList = this.list;
        objectList.set(this.lastReturned, element);
        // Re-reading the mod count keeps this iterator's own write from tripping the check;
        // lastReturned is kept, so set or remove may follow.
        this.expectedModCount = objectList.getModCount();
        updateNodeIterator();
    }
}
