package unnamed;

/**
 * The node of a semantics modifier (Compose's CoreSemanticsModifierNode): whether it merges its
 * descendants' semantics, whether it clears them, and the properties block it applies.
 */
public final class SemanticsElementNode extends ElementNode {
    public boolean mergeDescendants;
    public boolean clearingSemantics;
    public Converter properties;

    public SemanticsElementNode(boolean mergeDescendants, boolean clearingSemantics, Converter properties) {
        this.mergeDescendants = mergeDescendants;
        this.clearingSemantics = clearingSemantics;
        this.properties = properties;
    }
}
