package unnamed;

/** A semantics property key (Compose's SemanticsPropertyKey) as the text field node names it; SemanticsKey is one. */
public interface SemanticKey {
}
