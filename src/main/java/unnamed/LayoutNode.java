package unnamed;

/**
 * A node of the layout tree as the focus and layout code walk it: its modifier chain (nodes, also
 * read as nodeChain), its parent, its owner, its lookahead root and its layout-pass bookkeeping.
 */
public class LayoutNode {
    public final NodeChain nodes = new NodeChain();
    public final NodeChain nodeChain = nodes;
    public final LayoutPassScope passScope = new LayoutPassScope(this);
    public OwnerView owner;
    /** The root of the lookahead scope this node is in, or null outside one. */
    public LayoutNode lookaheadRoot;
    private LayoutNode parent;

    public LayoutNode getParent() {
        return parent;
    }

    /** getParent() under the name the modifier-local walk calls. */
    public LayoutNode getParentNode() {
        return parent;
    }

    public void setParent(LayoutNode parent) {
        this.parent = parent;
    }

    /** Set when the node's size or children changed and it must be laid out again. */
    public boolean layoutPending;

    public boolean needsLayout() {
        return layoutPending;
    }

    /**
     * Marks node to be measured again. The other arguments are the decompiled default-argument
     * form (flags 7: every optional argument takes its default).
     */
    public static void requestRemeasure(LayoutNode node, boolean forceRequest, int flags) {
        node.passScope.measurePending = true;
    }

    /** Marks node's lookahead pass to be measured again; arguments as in requestRemeasure. */
    public static void requestLookaheadRemeasure(LayoutNode node, boolean forceRequest, int flags) {
        node.passScope.lookaheadMeasurePending = true;
    }

    /** Lays the node out; it no longer needs layout. */
    public void performLayout() {
        layoutPending = false;
    }
}
