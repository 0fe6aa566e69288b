package unnamed;

import java.util.HashMap;

/** A map keyed by int ids (androidx.collection's IntObjectMap), boxed. */
public final class IntObjectHashMap extends HashMap<Integer, Object> {
}
