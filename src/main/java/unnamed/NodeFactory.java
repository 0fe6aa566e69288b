package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

/** The one runtime class of the node-factory wrapper; CONSTRUCTOR is ComposeUiNode.Constructor. */
public final class NodeFactory extends is {
    public static final NodeFactory CONSTRUCTOR = new NodeFactory(ComposeUiNode.Companion.getConstructor());

    public NodeFactory(Function0<?> real) {
        super(real);
    }
}
