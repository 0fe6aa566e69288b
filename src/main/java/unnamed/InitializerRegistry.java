/*
 * Collects InitializerEntry values keyed by class, rejecting duplicates, and build turns them into
 * an InitializerFactory in map iteration order.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;

public final class InitializerRegistry {
    public final LinkedHashMap initializers;

    public InitializerRegistry(int kind) {
        switch (kind) {
            case 1:
                // Kind 1 uses access order, so iteration follows last access rather than
                // insertion; kind 2 and all others keep insertion order.
                this.initializers = new LinkedHashMap(0, 0.75f, true);
                return;
            case 2:
                this.initializers = new LinkedHashMap();
                return;
            default:
                this.initializers = new LinkedHashMap();
                return;
        }
    }

    public void register(ClassRef clazz, Converter converter) {
        LinkedHashMap linkedHashMap = this.initializers;
        if (!linkedHashMap.containsKey(clazz)) {
            linkedHashMap.put(clazz, new InitializerEntry(clazz, converter));
            return;
        }
        // A repeated clazz is not stored; the existing entry stays and Failures.illegalArgument
        // gets the message with the qualified name.
        Failures.illegalArgument("A `initializer` with the same `clazz` has already been added: ", clazz.getQualifiedName(), 46);
    }

    public InitializerFactory build() {
        Collection values = this.initializers.values();
        InitializerEntry[] entries = (InitializerEntry[]) values.toArray(new InitializerEntry[0]);
        return new InitializerFactory(Arrays.copyOf(entries, entries.length));
    }
}
