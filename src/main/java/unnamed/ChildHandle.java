package unnamed;

/**
 * kotlinx's ChildHandle: the link from a child job to its parent.
 */
public interface ChildHandle {
    JobHandle getParent();
}
