package unnamed;

/** A node of the layout tree as the focus code walks it: its modifier chain and its parent. */
public class LayoutNode {
    public final NodeChain nodes = new NodeChain();
    private LayoutNode parent;

    public LayoutNode getParent() {
        return parent;
    }

    public void setParent(LayoutNode parent) {
        this.parent = parent;
    }
}
