package unnamed;

/** The job a completion node is installed on (kotlinx.coroutines' JobSupport), as its child handles call it. */
public interface JobOwner {
    /** A child failed with cause; true when this job handles that failure. */
    boolean onChildCancelled(Throwable cause);

    /** tryWaitForChild: true when child is still running and this job now waits for it to finish. */
    boolean j0(eu0 state, ChildJobHandle child, Object proposedUpdate);

    /** finalizeFinishingState: the final state of this job once its finishing state completes. */
    Object I(eu0 state, Object proposedUpdate);

    /** afterCompletion: runs once the job has reached its final state. */
    void w(Object state);

    /** nextChild: the next child handle after node on the list it was added to, or null when none follows. */
    static ChildJobHandle W(CompletionNode node) {
        JobNodeList list = node.list;
        return list == null ? null : list.nextChild(node);
    }
}
