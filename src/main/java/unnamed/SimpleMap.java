package unnamed;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

/**
 * Base of the persistent (immutable) maps (kotlinx.collections.immutable's PersistentHashMap
 * over a node): a read-only java.util.Map over the node's entries, with count as its size.
 */
public abstract class SimpleMap extends AbstractMap {
    public final MapIterationSource node;
    public final int count;

    protected SimpleMap(MapIterationSource node, int count) {
        this.node = node;
        this.count = count;
    }

    @Override
    public Set<Map.Entry> entrySet() {
        return (Set) java.util.Collections.unmodifiableMap(this.node.entries).entrySet();
    }

    @Override
    public int size() {
        return this.count;
    }

    @Override
    public boolean containsKey(Object key) {
        return this.node.containsKey(key);
    }

    @Override
    public Object get(Object key) {
        return this.node.get(key);
    }

    @Override
    public boolean containsValue(Object value) {
        return this.node.entries.containsValue(value);
    }

    @Override
    public Object getOrDefault(Object key, Object defaultValue) {
        return this.node.containsKey(key) ? this.node.get(key) : defaultValue;
    }
}
