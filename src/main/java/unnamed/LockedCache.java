package unnamed;

/** Resolved resource ids of a compose view (Compose's ResourceIdCache); read and cleared under its lock. */
public final class LockedCache {
    public final CacheStore store = new CacheStore();
}
