package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterates the keys of a persistent hash trie (kotlinx.collections.immutable's
 * PersistentHashMapBaseIterator): nodes is the path of cursors from the root, index the level
 * whose cursor is at the next key, hasMore whether one is left.
 */
public class TrieIterator implements Iterator<Object> {
    public final NodeCursor[] nodes;
    public int index;
    public boolean hasMore = true;

    public TrieIterator(MapTrieNode root, NodeCursor[] nodes) {
        this.nodes = nodes;
        nodes[0].reset(root.buffer, entrySlots(root, 0), 0);
        this.index = 0;
        ensureNextEntryIsReady();
    }

    private static int entrySlots(MapTrieNode node, int level) {
        // Below the last bitmap level (level 7: 7 * 5 > 30) nodes hold only entries.
        return level * 5 > 30 ? node.buffer.length : 2 * node.entryCount();
    }

    private int moveToNextNodeWithData(int level) {
        NodeCursor cursor = this.nodes[level];
        if (cursor.hasNextKey()) {
            return level;
        }
        if (cursor.hasNextNode()) {
            MapTrieNode node = cursor.currentNode();
            this.nodes[level + 1].reset(node.buffer, entrySlots(node, level + 1), 0);
            return moveToNextNodeWithData(level + 1);
        }
        return -1;
    }

    private void ensureNextEntryIsReady() {
        if (this.nodes[this.index].hasNextKey()) {
            return;
        }
        for (int level = this.index; level >= 0; level--) {
            int result = moveToNextNodeWithData(level);
            if (result == -1 && this.nodes[level].hasNextNode()) {
                this.nodes[level].moveToNextNode();
                result = moveToNextNodeWithData(level);
            }
            if (result != -1) {
                this.index = result;
                return;
            }
            if (level > 0) {
                this.nodes[level - 1].moveToNextNode();
            }
            this.nodes[level].reset(MapTrieNode.EMPTY.buffer, 0, 0);
        }
        this.hasMore = false;
    }

    @Override
    public boolean hasNext() {
        return this.hasMore;
    }

    @Override
    public Object next() {
        if (!this.hasMore) {
            throw new NoSuchElementException();
        }
        Object key = this.nodes[this.index].next();
        ensureNextEntryIsReady();
        return key;
    }
}
