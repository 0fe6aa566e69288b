package unnamed;

import java.util.HashMap;

/** A map from a resource's id to its resolved id, as a resource id cache keeps it. */
public final class CacheStore extends HashMap<Integer, Integer> {
}
