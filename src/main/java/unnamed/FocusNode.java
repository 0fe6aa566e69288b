package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in: a focus target in the focus tree, where Compose finds a FocusTargetNode's focusable
 * children through its layout tree. Here each node lists its children in order, knows its bounds,
 * its parent, and (on the root) the host view it is attached to.
 */
public class FocusNode extends FocusTargetNode {
    public final List<FocusNode> children = new ArrayList<>();
    public FocusNode parentNode;
    public SearchBounds bounds = new SearchBounds(0.0f, 0.0f, 0.0f, 0.0f);
    /** The host view (a HostView) of the composition; set on the root. */
    public Object owner;

    public void addChild(FocusNode child) {
        child.parentNode = this;
        children.add(child);
    }
}
