/*
 * Map keyed by LocalKey over a node tree, where put returns a map instead of changing this one.
 * Lookups accept any Object but treat keys that aren't LocalKey as absent.
 */
package unnamed;

import java.util.Map;

public final class PersistentHashMap extends SimpleMap implements LocalsMap {
    public static final PersistentHashMap EMPTY;

    public final PersistentHashMap put(final LocalKey key, final LocalValue value) {
        final int hashCode = key.hashCode();
        // The node put receives the key hash and 0. A null update means nothing changed, so the
        // same map is returned.
        final NodeUpdate update = this.node.put(hashCode, 0, key, value);
        if (update == null) {
            return this;
        }
        // The new map's count adds the update's sizeDelta, e.g. 3 plus 1 for a new key.
        return new PersistentHashMap((MapIterationSource) update.node, this.count + update.sizeDelta);
    }

    public PersistentHashMap(final MapIterationSource mapIterationSource, final int n) {
        super(mapIterationSource, n);
    }

    @Override
    public final boolean containsKey(final Object o) {
        if (!(o instanceof LocalKey)) {
            return false;
        }
        return super.containsKey((LocalKey) o);
    }

    @Override
    public final boolean containsValue(final Object o) {
        if (!(o instanceof LocalValue)) {
            return false;
        }
        return super.containsValue((LocalValue) o);
    }

    @Override
    public final Object get(final Object o) {
        if (!(o instanceof LocalKey)) {
            return null;
        }
        return super.get((LocalKey) o);
    }

    @Override
    public final Object getOrDefault(final Object o, final Object o2) {
        if (!(o instanceof LocalKey)) {
            return o2;
        }
        if (!(o2 instanceof LocalValue)) {
            // A default that isn't a LocalValue can't go to the typed getOrDefault, so presence is
            // checked first.
            return super.containsKey((LocalKey) o) ? super.get((LocalKey) o) : o2;
        }
        return super.getOrDefault((LocalKey) o, (LocalValue) o2);
    }

    static {
        // EMPTY starts from the empty node source with a count of 0.
        EMPTY = new PersistentHashMap(MapIterationSource.EMPTY, 0);
    }
}
