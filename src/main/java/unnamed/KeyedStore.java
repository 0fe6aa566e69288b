package unnamed;

import java.util.Map;

/** Values by key over the map it is given. */
public final class KeyedStore {
    public final Map map;

    public KeyedStore(Map map) {
        this.map = map;
    }

    public synchronized Object get(Object key) {
        return map.get(key);
    }

    public synchronized Object put(Object key, Object value) {
        return map.put(key, value);
    }
}
