package unnamed;

/** The job a completion node is installed on (kotlinx.coroutines' JobSupport), as its child handles call it. */
public interface JobOwner {
    /** A child failed with cause; true when this job handles that failure. */
    boolean onChildCancelled(Throwable cause);
}
