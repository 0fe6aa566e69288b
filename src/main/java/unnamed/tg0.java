package unnamed;

import android.text.Layout;

/** Text layout helpers (Compose's LayoutCompat), and a modifier node's invalidation. */
public abstract class tg0 {
    /** The line of an offset; upstream puts an offset at a line start on the previous line. */
    public static int u(Layout layout, int offset, boolean upstream) {
        int line = layout.getLineForOffset(offset);
        if (upstream && line > 0 && offset == layout.getLineStart(line)) {
            return line - 1;
        }
        return line;
    }

    /**
     * After a node took a new value in place: invalidates what its layout subtree shows (measure,
     * placement, drawing, semantics) through the served DelegatableNode.invalidateSubtree, which
     * does nothing while the node is detached.
     */
    public static void z(androidx.compose.ui.Modifier.Node node) {
        androidx.compose.ui.node.DelegatableNodeKt.invalidateSubtree(node);
    }
}
