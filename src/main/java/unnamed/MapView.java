/*
 * A set view over a TrieMapBuilder: kind 0 exposes its entries and kind 1 its keys. Both report
 * the map's size, clear the map and reject add. contains, remove and iterator read or change the
 * backing map directly, so changes made through the view show in the map, and changes to the map
 * show in the view.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapView extends AbstractSetBase {
    public final int kind;
    public final TrieMapBuilder map;

    public MapView(int i, TrieMapBuilder linkedStateMap) {
        super();
        this.kind = i;
        this.map = linkedStateMap;
    }

    @Override
    public final int getSize() {
        switch (this.kind) {
            case 0:
                return this.map.size;
            default:
                return this.map.size;
        }
    }

    @Override
    public final boolean add(Object obj) {
        switch (this.kind) {
            case 0:
                Map.Entry entry = (Map.Entry) obj;
                // Entries cannot be added through either view; only removal and clearing reach the
                // map.
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final void clear() {
        switch (this.kind) {
            case 0:
                this.map.clear();
                return;
            default:
                this.map.clear();
                return;
        }
    }

    @Override
    public final boolean contains(Object obj) {
        switch (this.kind) {
            case 0:
                boolean z = false;
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    Object key = entry.getKey();
                    TrieMapBuilder linkedStateMap = this.map;
                    Object value = linkedStateMap.get(key);
                    // A non-null stored value decides by equals, while a null lookup matches only
                    // if the entry's value is null and the key is really present. For example,
                    // with the map {a→null}, the entry (a, null) gives true, but (b, null) gives
                    // false because b is absent.
                    if (value != null) {
                        z = value.equals(entry.getValue());
                    } else if (entry.getValue() == null && linkedStateMap.containsKey(entry.getKey())) {
                        z = true;
                    }
                }
                return z;
            default:
                return this.map.containsKey(obj);
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                return new EntryIterator(this.map);
            default:
                // The key iterator gets eight fresh NodeCursor objects along with the map.
                NodeCursor[] paths = new NodeCursor[8];
                for (int i = 0; i < 8; i++) {
                    paths[i] = new NodeCursor();
                }
                return new HashMapKeyIterator(this.map, paths);
        }
    }

    @Override
    public final boolean remove(Object obj) {
        switch (this.kind) {
            case 0:
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    Object key = entry.getKey();
                    Object value = entry.getValue();
                    // Passes the entry's key and value to the map's two-argument remove, and
                    // returns its result.
                    return this.map.remove(key, value);
                }
                return false;
            default:
                TrieMapBuilder linkedStateMap = this.map;
                // containsKey is checked first, so the result reports whether the key was present,
                // including a key mapped to null.
                if (linkedStateMap.containsKey(obj)) {
                    linkedStateMap.remove(obj);
                    return true;
                }
                return false;
        }
    }
}
