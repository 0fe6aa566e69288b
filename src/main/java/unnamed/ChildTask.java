package unnamed;

/** A child job (kotlinx.coroutines' ChildJob): told when its parent is cancelled. */
public interface ChildTask {
    void onParentCancelled(JobOwner parent);
}
