package unnamed;

/**
 * An infinite transition (Compose's InfiniteTransition) as its float animations keep it: the owner
 * that runs them, known by its identity.
 */
public final class Animatable {
}
