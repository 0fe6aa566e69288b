package unnamed;

import androidx.compose.foundation.interaction.HoverInteraction;
import androidx.compose.ui.node.DelegatingNode;

/**
 * The hover side of a clickable node (Compose foundation's AbstractClickableNode), as
 * ResumeBlockAction reads it: the pending hover-enter interaction and the source it is emitted to.
 * A delegating node, so the clickable node built on it can delegate its pointer input.
 */
public abstract class ResumeHost extends DelegatingNode {
    /** The hover-enter interaction emitted last, until its exit is emitted. */
    public HoverInteraction.Enter channel;

    /** Where hover interactions are emitted; null when the node has no interaction source. */
    public g91 flow;

    /** The node's coroutine scope, which the emitting blocks are launched in. */
    public final kotlinx.coroutines.CoroutineScope getScope() {
        return getCoroutineScope();
    }
}
