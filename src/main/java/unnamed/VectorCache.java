package unnamed;

import java.util.HashMap;

/** The image vectors a compose view has loaded, by resource key (Compose's ImageVectorCache). */
public final class VectorCache {
    public final HashMap<Object, Object> entries = new HashMap<>();
}
