package unnamed;

/** The layout node's companion (ComposeUiNode.Companion), which the node-emitting code checks for null. */
public abstract class LayoutNodeHolder {
    public static final androidx.compose.ui.node.ComposeUiNode.Companion NODE_CHECK = androidx.compose.ui.node.ComposeUiNode.Companion;
}
