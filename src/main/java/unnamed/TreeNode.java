package unnamed;

import androidx.compose.ui.semantics.SemanticsNode;
import java.util.ArrayList;
import java.util.List;

/** A semantics node (the real SemanticsNode): its id, its configuration and its children. */
public final class TreeNode {
    public final SemanticsNode real;
    public final int id;
    public final NodeConfig config;

    public TreeNode(SemanticsNode real) {
        this.real = real;
        this.id = real.getId();
        this.config = new NodeConfig(real.getConfig());
    }

    /**
     * The node's children as the accessibility copy of a node reads them (SemanticsNode's
     * replacedChildren); mask is the default-argument mask of that call.
     */
    public static List collectChildren(int mask, TreeNode node) {
        List<TreeNode> children = new ArrayList<>();
        for (SemanticsNode child : node.real.getReplacedChildren$ui_release()) {
            children.add(new TreeNode(child));
        }
        return children;
    }
}
