package unnamed;

import java.util.Map;
import java.util.Set;

/**
 * A mutable map over a persistent hash trie (kotlinx.collections.immutable's PersistentHashMapBuilder):
 * root is the current trie, modCount counts structural changes for the fail-fast iterators.
 */
public final class TrieMapBuilder extends om1 {
    public MapTrieNode root;
    public int modCount;
    public int size;

    public TrieMapBuilder() {
        this(MapTrieNode.EMPTY, 0);
    }

    public TrieMapBuilder(MapTrieNode root, int size) {
        this.root = root;
        this.size = size;
    }

    private static int hashOf(Object key) {
        return key != null ? key.hashCode() : 0;
    }

    @Override
    public int size() {
        return this.size;
    }

    @Override
    public boolean containsKey(Object key) {
        return this.root.containsKey(hashOf(key), key, 0);
    }

    @Override
    public Object get(Object key) {
        return this.root.get(hashOf(key), key, 0);
    }

    @Override
    public Object put(Object key, Object value) {
        int hash = hashOf(key);
        boolean present = this.root.containsKey(hash, key, 0);
        Object previous = present ? this.root.get(hash, key, 0) : null;
        MapTrieNode updated = this.root.put(hash, key, value, 0);
        if (updated != this.root) {
            this.root = updated;
            if (!present) {
                this.size++;
                this.modCount++;
            }
        }
        return previous;
    }

    @Override
    public Object remove(Object key) {
        int hash = hashOf(key);
        if (!this.root.containsKey(hash, key, 0)) {
            return null;
        }
        Object previous = this.root.get(hash, key, 0);
        this.root = this.root.remove(hash, key, 0);
        this.size--;
        this.modCount++;
        return previous;
    }

    @Override
    public void clear() {
        if (this.size != 0) {
            this.root = MapTrieNode.EMPTY;
            this.size = 0;
            this.modCount++;
        }
    }

    /** The keys, iterated over the trie; remove() goes through this map. */
    @Override
    public Set<Object> keySet() {
        return new MapView(1, this);
    }

    /** The entries, iterated live over the trie; removal and setValue go through this map. */
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Set<Map.Entry<Object, Object>> entrySet() {
        return (Set) new MapView(0, this);
    }
}
