package unnamed;

/**
 * A node on a job's completion list (kotlinx.coroutines' JobNode): the job it is installed on,
 * whether it runs already when the job starts cancelling, and what it does on cancellation.
 */
public abstract class CompletionNode {
    public JobOwner job;
    /** The list this node was added to (JobNodeList.d); null before. */
    public JobNodeList list;

    public final JobOwner owner() {
        return job;
    }

    public boolean isHandled() {
        return false;
    }

    public abstract void onCancelled(Throwable cause);
}
