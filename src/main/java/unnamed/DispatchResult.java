package unnamed;

/** Compose's InvalidationResult: what an invalidation of a recompose scope led to. */
public enum DispatchResult {
    IGNORED,
    SCHEDULED,
    DEFERRED,
    IMMINENT
}
