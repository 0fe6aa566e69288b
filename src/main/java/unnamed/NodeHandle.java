package unnamed;

/**
 * A modifier node as the layout helpers see it: whether it is attached to a layout node (node
 * is the node itself unless it delegates).
 */
public class NodeHandle {
    public NodeHandle node = this;
    public boolean isAttached;
}
