package unnamed;

import java.util.ArrayList;

/**
 * The list of a job's completion nodes (kotlinx.coroutines' NodeList), in the order they were
 * added. A d31 node closes it to the kinds of node in its bits; ResumeHandler closes it to child
 * handles (bit 2) before it looks for a child that is still running.
 */
public final class JobNodeList {
    private final ArrayList<Object> nodes = new ArrayList<>();
    private int closedBits;

    /** addLast: adds node unless the list is closed to its kind (permissionBits); true when added. */
    public synchronized boolean d(Object node, int permissionBits) {
        if ((this.closedBits & permissionBits) != 0) {
            return false;
        }
        this.nodes.add(node);
        if (node instanceof CompletionNode) {
            ((CompletionNode) node).list = this;
        } else if (node instanceof d31) {
            this.closedBits |= ((d31) node).forbiddenBits;
        }
        return true;
    }

    /** The first child handle added after node, or null. */
    public synchronized ChildJobHandle nextChild(CompletionNode node) {
        for (int i = this.nodes.indexOf(node) + 1; i < this.nodes.size(); i++) {
            if (this.nodes.get(i) instanceof ChildJobHandle) {
                return (ChildJobHandle) this.nodes.get(i);
            }
        }
        return null;
    }
}
