package unnamed;

/** A node of the layout tree as the focus code walks it: its modifier chain and its parent. */
public class LayoutNode {
    public final NodeChain nodes = new NodeChain();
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

    /** Lays the node out; it no longer needs layout. */
    public void performLayout() {
        layoutPending = false;
    }
}
