package unnamed;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Iterates the entries of a mutable trie map live: the keys come from the map's fail-fast key
 * iterator, remove() removes through it, and setValue on an entry writes to the map.
 */
public final class EntryIterator implements Iterator<Object> {
    public final TrieMapBuilder map;
    private final HashMapKeyIterator keys;

    public EntryIterator(TrieMapBuilder map) {
        this.map = map;
        NodeCursor[] paths = new NodeCursor[8];
        for (int i = 0; i < 8; i++) {
            paths[i] = new NodeCursor();
        }
        this.keys = new HashMapKeyIterator(map, paths);
    }

    @Override
    public boolean hasNext() {
        return this.keys.hasNext();
    }

    @Override
    public Object next() {
        Object key = this.keys.next();
        return new AbstractMap.SimpleEntry<Object, Object>(key, this.map.get(key)) {
            @Override
            public Object setValue(Object value) {
                super.setValue(value);
                return EntryIterator.this.map.put(getKey(), value);
            }
        };
    }

    @Override
    public void remove() {
        this.keys.remove();
    }
}
