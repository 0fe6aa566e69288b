package unnamed;

/**
 * One level of a trie iteration path (kotlinx.collections.immutable's TrieNodeBaseIterator over
 * keys): the node's buffer, how many slots are entries, and the current slot.
 */
public final class NodeCursor implements java.util.Iterator<Object> {
    public Object[] buffer = MapTrieNode.EMPTY.buffer;
    public int dataSize;
    public int index;

    public void reset(Object[] buffer, int dataSize, int index) {
        this.buffer = buffer;
        this.dataSize = dataSize;
        this.index = index;
    }

    public boolean hasNextKey() {
        return this.index < this.dataSize;
    }

    public boolean hasNextNode() {
        return this.index >= this.dataSize && this.index < this.buffer.length;
    }

    public MapTrieNode currentNode() {
        return (MapTrieNode) this.buffer[this.index];
    }

    public void moveToNextNode() {
        this.index++;
    }

    @Override
    public boolean hasNext() {
        return hasNextKey();
    }

    /** The current key; moves to the next entry. */
    @Override
    public Object next() {
        Object key = this.buffer[this.index];
        this.index += 2;
        return key;
    }
}
