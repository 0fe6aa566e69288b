package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/** A codec's cache of what it worked out per descriptor (kotlinx-json's DescriptorSchemaCache). */
public final class ParserCache extends ConcurrentHashMap<Object, Object> {
    public ParserCache(int initialCapacity) {
        super(initialCapacity);
    }
}
