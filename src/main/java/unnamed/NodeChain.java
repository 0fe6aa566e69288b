package unnamed;

/**
 * A layout node's chain of modifier nodes: head (outermost) to tail (innermost), and the outermost
 * coordinator that lays them out.
 */
public final class NodeChain {
    public ModifierNode head;
    public ModifierNode tail;
    public LayoutStateInfo outer;

    /** Appends node at the tail, linking it to the chain and to owner. */
    public void add(ModifierNode node, LayoutNode owner) {
        node.layoutNode = owner;
        if (head == null) {
            head = node;
        } else {
            tail.child = node;
            node.parent = tail;
        }
        tail = node;
        for (ModifierNode n = node; n != null; n = n.parent) {
            int below = n.child == null ? 0 : n.child.aggregateChildKindSet;
            n.aggregateChildKindSet = n.kindSet | below;
        }
    }
}
