package unnamed;

/** The scope VectorConverterFactory's always-true predicate (kind 17) is built from; it reads nothing of it. */
public final class PredicateScope {
}
