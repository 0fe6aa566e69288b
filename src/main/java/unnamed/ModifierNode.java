package unnamed;

/**
 * A node of a layout node's modifier chain, as the decompiled ui code walks it: itself (node),
 * the next node towards the root (parent) and towards the leaf (child), its kinds and the
 * kinds of the nodes below it (bit sets), and whether it is attached.
 */
public class ModifierNode extends ModifierElement {
    /** Itself, typed as a chain node (ModifierElement's node is the same object). */
    public final ModifierNode node = this;
    public ModifierNode parent;
    public ModifierNode child;
    public int aggregateChildKindSet;
    public boolean isAttached;
    /** The layout node whose chain holds this node. */
    public LayoutNode layoutNode;
}
