package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/** ComposeUiNode's companion under its obfuscated name (read before a node's factory, as the compiler emits it). */
public abstract class mr {
    public static final ComposeUiNode.Companion c_2 = ComposeUiNode.Companion;
}
