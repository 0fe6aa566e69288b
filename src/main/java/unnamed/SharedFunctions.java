package unnamed;

/**
 * mutableStateOf(value) for the remembered state factories, and the modifier-node walks' helpers:
 * a node's layout node and the pop of their node stack.
 */
public abstract class SharedFunctions {
    public static ObservableState stateOf(Object value) {
        return new ObservableState(value);
    }

    /** The layout node whose chain holds node (a ModifierNode). */
    public static LayoutNode requireTreeNode(Object node) {
        return LayoutNodes.requireLayoutNode((ModifierNode) node);
    }

    /** The node on top of stack, removed, or null when there is no stack or it is empty. */
    public static ModifierNode popOrNull(NodeStack stack) {
        if (stack == null || !stack.isNotEmpty()) {
            return null;
        }
        return (ModifierNode) stack.removeAt(stack.size - 1);
    }
}
