/*
 * Iterates a mutable trie map's keys and allows removal mid-iteration: next records the current
 * key, and remove deletes it and, if keys remain, uses insert to rebuild the cursor stack down to
 * the upcoming key. A mod count snapshot, refreshed after each of its own removals, turns outside
 * changes into ConcurrentModificationException.
 */
package unnamed;

import java.util.ConcurrentModificationException;

public class HashMapKeyIterator extends TrieIterator {
	public Object lastKey;
	public boolean canRemove;
	public final TrieMapBuilder map;
	public int expectedModCount;

	public HashMapKeyIterator(TrieMapBuilder map, NodeCursor[] iterators) {
		super(map.root, iterators);
		this.map = map;
		this.expectedModCount = map.modCount;
	}

	public final void insert(int hash, MapTrieNode node, Object key, int index) {
		// Past level 6 (7 * 5 = 35 > 30) the hash bits are used up, so the node is scanned
		// linearly, two slots per key-value pair, until the key matches.
		if (index * 5 > 30) {
			NodeCursor[] nodes = this.nodes;
			NodeCursor nodeIterator = nodes[index];
			Object[] contents = node.buffer;
			nodeIterator.reset(contents, contents.length, 0);
			while (!NullSafeEquals.areEqual(nodes[index].buffer[nodes[index].index], key)) nodes[index].index += 2;
			this.index = index;
			return;
		}
		// Five hash bits pick the slot at each level: for hash 67 at level 0, 67 & 31 = 3 gives
		// bitpos 8, and at level 1, (67 >> 5) & 31 = 2 gives bitpos 4.
		int bitpos = 1 << ((hash >> (index * 5)) & 31);
		if (node.hasEntryAt(bitpos)) {
			int f = node.entryKeyIndex(bitpos);
			int bitCount = Integer.bitCount(node.dataMap) * 2;
			NodeCursor nodeIterator = this.nodes[index];
			Object[] contents = node.buffer;
			nodeIterator.reset(contents, bitCount, f);
			this.index = index;
			return;
		}
		// The key sits in a child node, so this level's cursor is pointed at that child and the
		// walk descends one level.
		int t = node.nodeIndex(bitpos);
		MapTrieNode s = node.nodeAtIndex(t);
		NodeCursor nodeIterator = this.nodes[index];
		Object[] contents = node.buffer;
		nodeIterator.reset(contents, Integer.bitCount(node.dataMap) * 2, t);
		insert(hash, s, key, index + 1);
	}

	@Override
	public final Object next() {
		if (this.map.modCount != this.expectedModCount) throw new ConcurrentModificationException();
		if (!this.hasMore) {
			ErrorUtils.failNoElement();
			return null;
		}
		NodeCursor currentNode = this.nodes[this.index];
		this.lastKey = currentNode.buffer[currentNode.index];
		this.canRemove = true;
		return super.next();
	}

	@Override
	public final void remove() {
		if (!this.canRemove) throw new IllegalStateException();
		boolean hasMore = this.hasMore;
		TrieMapBuilder map = this.map;
		if (!hasMore) {
			Object lastKey = this.lastKey;
			((java.util.Map) map).remove(lastKey);
		} else {
			if (!hasMore) {
				ErrorUtils.failNoElement();
				return;
			}
			NodeCursor currentNode = this.nodes[this.index];
			Object assignedKey = currentNode.buffer[currentNode.index];
			Object lastKey = this.lastKey;
			((java.util.Map) map).remove(lastKey);
			// walk back down to the key that was current before the removal
			insert(assignedKey != null ? assignedKey.hashCode() : 0, map.root, assignedKey, 0);
		}
		this.lastKey = null;
		this.canRemove = false;
		this.expectedModCount = map.modCount;
	}
}
