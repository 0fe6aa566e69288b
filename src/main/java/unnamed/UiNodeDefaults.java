package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/** ComposeUiNode's companion under a descriptive name (read before a node's factory, as the compiler emits it). */
public abstract class UiNodeDefaults {
    public static final ComposeUiNode.Companion monitor = ComposeUiNode.Companion;
}
