package unnamed;

/** Layout-node helpers of the copied layout code: the owner a node is attached to. */
public abstract class LayoutNodeUtils {
    public static OwnerView getOwner(LayoutNode node) {
        return node.owner;
    }

    /** getOwner under the name the coordinators call it by. */
    public static OwnerView owner(LayoutNode node) {
        return node.owner;
    }
}
