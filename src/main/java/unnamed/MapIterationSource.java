package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

/**
 * The node of a persistent (immutable) map: put never changes a node, it returns the changed copy
 * (NodeUpdate) or null when nothing changes. Entries keep insertion order.
 */
public final class MapIterationSource {
    public static final MapIterationSource EMPTY = new MapIterationSource(Collections.emptyMap());

    public final Map<Object, Object> entries;

    public MapIterationSource(Map<Object, Object> entries) {
        this.entries = entries;
    }

    /** hash and shift locate the key in a trie; a flat node needs neither. */
    public final NodeUpdate put(int hash, int shift, Object key, Object value) {
        boolean present = entries.containsKey(key);
        if (present && Objects.equals(entries.get(key), value)) {
            return null;
        }
        LinkedHashMap<Object, Object> copy = new LinkedHashMap<>(entries);
        copy.put(key, value);
        return new NodeUpdate(new MapIterationSource(Collections.unmodifiableMap(copy)), present ? 0 : 1);
    }

    public final boolean containsKey(Object key) {
        return entries.containsKey(key);
    }

    public final Object get(Object key) {
        return entries.get(key);
    }
}
