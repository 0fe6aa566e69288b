/*
 * Stores key/value pairs in an immutable hash trie. get, containsKey, put and remove take the
 * key's hash and a shift, pick a slot from five hash bits, then compare the entry stored there or
 * recurse into the child at shift + 5. Updates copy only the nodes along that path and return the
 * receiver itself when nothing changes. Callers start at shift 0 and must pass hash as
 * hashOf(key), because splits recompute the stored keys' hashes that way.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * A node of a persistent hash trie (kotlinx.collections.immutable's TrieNode): 5 hash bits a level;
 * buffer holds the entries (key, value pairs) first, then the child nodes from the end. Below the
 * last level (shift > 30) a node is a collision node: only entries, no bitmaps. Nodes are never
 * changed; updates return new nodes. Its iterators that are named ni2 read dataMap and buffer as a
 * and d.
 */
public final class MapTrieNode extends ni2 {
    /**
     * Shared empty node: remove returns this exact instance when a node runs out, and parents test
     * for it by identity.
     */
    public static final MapTrieNode EMPTY = new MapTrieNode(0, 0, new Object[0]);

    public final int dataMap;
    public final int nodeMap;
    public final Object[] buffer;

    public MapTrieNode(int dataMap, int nodeMap, Object[] buffer) {
        super(dataMap, buffer);
        this.dataMap = dataMap;
        this.nodeMap = nodeMap;
        this.buffer = buffer;
    }

    public boolean hasEntryAt(int bitpos) {
        return (this.dataMap & bitpos) != 0;
    }

    public boolean hasNodeAt(int bitpos) {
        return (this.nodeMap & bitpos) != 0;
    }

    /**
     * Entry pairs are ordered by slot bit, so an entry's index is twice the number of set dataMap
     * bits below it; e.g. dataMap 0b10110 and bitpos 0b10000 give 2 * 2 = 4.
     */
    public int entryKeyIndex(int bitpos) {
        return 2 * Integer.bitCount(this.dataMap & (bitpos - 1));
    }

    /**
     * Children are counted from the end: a buffer of length 7, nodeMap 0b1010 and bitpos 0b1000
     * have one lower child, giving 7 - 1 - 1 = 5.
     */
    public int nodeIndex(int bitpos) {
        return this.buffer.length - 1 - Integer.bitCount(this.nodeMap & (bitpos - 1));
    }

    public MapTrieNode nodeAtIndex(int index) {
        return (MapTrieNode) this.buffer[index];
    }

    public int entryCount() {
        return Integer.bitCount(this.dataMap);
    }

    /**
     * Slot bit of the five hash bits at shift; e.g. hash 0x45 gives slot 5 (bit 32) at shift 0 and
     * slot 2 (bit 4) at shift 5. By shift 35 every hash bit has been used, so keys still together
     * there have equal hashes.
     */
    private static int mask(int hash, int shift) {
        return 1 << ((hash >> shift) & 31);
    }

    private static int hashOf(Object key) {
        return key != null ? key.hashCode() : 0;
    }

    public Object get(int hash, Object key, int shift) {
        // Past the last level the keys share a full hash, so the node is scanned pair by pair with
        // equals.
        if (shift > 30) {
            for (int i = 0; i < this.buffer.length; i += 2) {
                if (java.util.Objects.equals(this.buffer[i], key)) {
                    return this.buffer[i + 1];
                }
            }
            return null;
        }
        int bit = mask(hash, shift);
        if (hasEntryAt(bit)) {
            int i = entryKeyIndex(bit);
            return java.util.Objects.equals(this.buffer[i], key) ? this.buffer[i + 1] : null;
        }
        if (hasNodeAt(bit)) {
            return nodeAtIndex(nodeIndex(bit)).get(hash, key, shift + 5);
        }
        return null;
    }

    public boolean containsKey(int hash, Object key, int shift) {
        if (shift > 30) {
            for (int i = 0; i < this.buffer.length; i += 2) {
                if (java.util.Objects.equals(this.buffer[i], key)) {
                    return true;
                }
            }
            return false;
        }
        int bit = mask(hash, shift);
        if (hasEntryAt(bit)) {
            return java.util.Objects.equals(this.buffer[entryKeyIndex(bit)], key);
        }
        return hasNodeAt(bit) && nodeAtIndex(nodeIndex(bit)).containsKey(hash, key, shift + 5);
    }

    /** This node with key set to value (the same node when nothing changes). */
    public MapTrieNode put(int hash, Object key, Object value, int shift) {
        if (shift > 30) {
            for (int i = 0; i < this.buffer.length; i += 2) {
                if (java.util.Objects.equals(this.buffer[i], key)) {
                    // Keys match by equals but values by identity, so an equal yet distinct value
                    // still yields a new node.
                    if (this.buffer[i + 1] == value) {
                        return this;
                    }
                    Object[] copy = this.buffer.clone();
                    copy[i + 1] = value;
                    return new MapTrieNode(0, 0, copy);
                }
            }
            // A new colliding key is appended; collision nodes keep no particular order.
            Object[] grown = Arrays.copyOf(this.buffer, this.buffer.length + 2);
            grown[this.buffer.length] = key;
            grown[this.buffer.length + 1] = value;
            return new MapTrieNode(0, 0, grown);
        }
        int bit = mask(hash, shift);
        if (hasEntryAt(bit)) {
            int i = entryKeyIndex(bit);
            Object existing = this.buffer[i];
            if (java.util.Objects.equals(existing, key)) {
                if (this.buffer[i + 1] == value) {
                    return this;
                }
                Object[] copy = this.buffer.clone();
                copy[i + 1] = value;
                return new MapTrieNode(this.dataMap, this.nodeMap, copy);
            }
            // Two keys share this slot: move both one level down into a new child.
            MapTrieNode child = pair(hashOf(existing), existing, this.buffer[i + 1], hash, key, value, shift + 5);
            // The slot bit moves from dataMap to nodeMap, and the new child takes the entry's
            // place. That child is built from the resident key with its hash recomputed by hashOf.
            return withEntryReplacedByNode(bit, i, child);
        }
        if (hasNodeAt(bit)) {
            int n = nodeIndex(bit);
            MapTrieNode child = nodeAtIndex(n);
            MapTrieNode updated = child.put(hash, key, value, shift + 5);
            // An unchanged child means nothing below changed, so no copies are made on the way
            // back up.
            if (updated == child) {
                return this;
            }
            Object[] copy = this.buffer.clone();
            copy[n] = updated;
            return new MapTrieNode(this.dataMap, this.nodeMap, copy);
        }
        // Empty slot: the pair goes in at its rank among the entries, pushing later entries and
        // all children two places right, while children keep their offsets from the end.
        int i = entryKeyIndex(bit);
        Object[] grown = new Object[this.buffer.length + 2];
        System.arraycopy(this.buffer, 0, grown, 0, i);
        grown[i] = key;
        grown[i + 1] = value;
        System.arraycopy(this.buffer, i, grown, i + 2, this.buffer.length - i);
        return new MapTrieNode(this.dataMap | bit, this.nodeMap, grown);
    }

    private static MapTrieNode pair(int hash1, Object key1, Object value1, int hash2, Object key2, Object value2, int shift) {
        // Both keys reached shift 35 with equal hashes, so they share one collision node.
        if (shift > 30) {
            return new MapTrieNode(0, 0, new Object[]{key1, value1, key2, value2});
        }
        int bit1 = mask(hash1, shift);
        int bit2 = mask(hash2, shift);
        if (bit1 != bit2) {
            // Entries go in bit order; bit 31 is the sign bit, so the bits compare unsigned.
            Object[] entries = Integer.compareUnsigned(bit1, bit2) < 0 ? new Object[]{key1, value1, key2, value2} : new Object[]{key2, value2, key1, value1};
            return new MapTrieNode(bit1 | bit2, 0, entries);
        }
        // Same slot: a node holding only a child that splits the keys deeper; e.g. hashes
        // differing only in bits 5 to 9 give a single-child node at shift 0 and two entries at
        // shift 5.
        return new MapTrieNode(0, bit1, new Object[]{pair(hash1, key1, value1, hash2, key2, value2, shift + 5)});
    }

    private MapTrieNode withEntryReplacedByNode(int bit, int entryIndex, MapTrieNode child) {
        int newDataMap = this.dataMap ^ bit;
        int newNodeMap = this.nodeMap | bit;
        // One fewer entry pair and one more child: three entries and one child (length 7) become
        // length 2 * 2 + 2 = 6.
        Object[] result = new Object[2 * Integer.bitCount(newDataMap) + Integer.bitCount(newNodeMap)];
        System.arraycopy(this.buffer, 0, result, 0, entryIndex);
        System.arraycopy(this.buffer, entryIndex + 2, result, entryIndex, 2 * Integer.bitCount(this.dataMap) - entryIndex - 2);
        // Children sit at the end, the lowest bit last.
        for (int rest = newNodeMap; rest != 0; rest &= rest - 1) {
            int low = rest & -rest;
            int index = result.length - 1 - Integer.bitCount(newNodeMap & (low - 1));
            // Old children are found through the old nodeMap; every low other than bit was already
            // set there.
            result[index] = low == bit ? child : nodeAtIndex(nodeIndex(low));
        }
        return new MapTrieNode(newDataMap, newNodeMap, result);
    }

    /** This node without key (the same node when it is absent; EMPTY when nothing is left). */
    public MapTrieNode remove(int hash, Object key, int shift) {
        if (shift > 30) {
            for (int i = 0; i < this.buffer.length; i += 2) {
                if (java.util.Objects.equals(this.buffer[i], key)) {
                    // Removing the last colliding entry empties the node, so the shared EMPTY goes
                    // back for the parent to drop.
                    if (this.buffer.length == 2) {
                        return EMPTY;
                    }
                    Object[] shrunk = new Object[this.buffer.length - 2];
                    System.arraycopy(this.buffer, 0, shrunk, 0, i);
                    System.arraycopy(this.buffer, i + 2, shrunk, i, this.buffer.length - i - 2);
                    return new MapTrieNode(0, 0, shrunk);
                }
            }
            return this;
        }
        int bit = mask(hash, shift);
        if (hasEntryAt(bit)) {
            int i = entryKeyIndex(bit);
            if (!java.util.Objects.equals(this.buffer[i], key)) {
                return this;
            }
            // A buffer of two with an entry at this slot means that entry is all the node holds.
            if (this.buffer.length == 2) {
                return EMPTY;
            }
            Object[] shrunk = new Object[this.buffer.length - 2];
            System.arraycopy(this.buffer, 0, shrunk, 0, i);
            System.arraycopy(this.buffer, i + 2, shrunk, i, this.buffer.length - i - 2);
            return new MapTrieNode(this.dataMap ^ bit, this.nodeMap, shrunk);
        }
        if (hasNodeAt(bit)) {
            int n = nodeIndex(bit);
            MapTrieNode child = nodeAtIndex(n);
            MapTrieNode updated = child.remove(hash, key, shift + 5);
            if (updated == child) {
                return this;
            }
            // The emptied child loses its nodeMap bit and its buffer cell. A buffer of one means
            // it was the node's only content.
            if (updated == EMPTY) {
                if (this.buffer.length == 1) {
                    return EMPTY;
                }
                Object[] shrunk = new Object[this.buffer.length - 1];
                System.arraycopy(this.buffer, 0, shrunk, 0, n);
                System.arraycopy(this.buffer, n + 1, shrunk, n, this.buffer.length - n - 1);
                return new MapTrieNode(this.dataMap, this.nodeMap ^ bit, shrunk);
            }
            Object[] copy = this.buffer.clone();
            copy[n] = updated;
            return new MapTrieNode(this.dataMap, this.nodeMap, copy);
        }
        return this;
    }

    /** Adds every entry below this node to out. */
    public void collect(List<Map.Entry<Object, Object>> out) {
        // Collision nodes and EMPTY have both maps zero, so their whole buffer is entries; other
        // nodes hold twice the dataMap count of entry cells, followed by children.
        int entries = this.dataMap == 0 && this.nodeMap == 0 ? this.buffer.length : 2 * entryCount();
        for (int i = 0; i < entries; i += 2) {
            out.add(new java.util.AbstractMap.SimpleImmutableEntry<>(this.buffer[i], this.buffer[i + 1]));
        }
        for (int i = entries; i < this.buffer.length; i++) {
            ((MapTrieNode) this.buffer[i]).collect(out);
        }
    }
}
