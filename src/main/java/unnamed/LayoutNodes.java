package unnamed;

/** ComposeUiNode's factory and setters under a descriptive name, and the layout node of a modifier node. */
public abstract class LayoutNodes {
    public static final NodeFactory constructor = NodeFactory.CONSTRUCTOR;
    public static final na setModifier = na.SET_MODIFIER;
    public static final na setMeasurePolicy = na.SET_MEASURE_POLICY;
    public static final na setLocals = na.SET_LOCALS;
    public static final na setCompositeKeyHash = na.SET_KEY_HASH;

    /** The layout node whose chain holds node. */
    public static final LayoutNode requireLayoutNode(ModifierNode node) {
        if (node.node.layoutNode == null) {
            throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        }
        return node.node.layoutNode;
    }
}
