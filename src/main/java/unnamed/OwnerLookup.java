package unnamed;

/** Finds the host view a focus node is attached to (Compose's requireOwner). */
public abstract class OwnerLookup {
    /** The owner of the nearest node up the tree that has one; a detached node has none. */
    public static Object requireOwner(FocusNode node) {
        for (FocusNode n = node; n != null; n = n.parentNode) {
            if (n.owner != null) {
                return n.owner;
            }
        }
        throw new IllegalStateException("This node is not attached to an owner");
    }
}
