package unnamed;

/** ComposeUiNode's companion under a descriptive name (read before a node's factory, as the compiler emits it). */
public abstract class ComposeNodes {
    public static final androidx.compose.ui.node.ComposeUiNode.Companion companion = androidx.compose.ui.node.ComposeUiNode.Companion;
}
