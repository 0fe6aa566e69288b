package unnamed;

/**
 * A job attached to a parent (kotlinx's JobSupport child): parentHandle() links to the parent, null
 * for a root job.
 */
public interface ChildJob extends JobHandle {
    ChildHandle parentHandle();
}
