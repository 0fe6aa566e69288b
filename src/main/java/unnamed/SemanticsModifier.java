package unnamed;

/** Compose's SemanticsModifierNode: a node that sets semantics properties on its layout node's receiver. */
public interface SemanticsModifier {
    void applySemantics(SemanticsBuilder semantics);
}
