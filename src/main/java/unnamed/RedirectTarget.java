package unnamed;

/** A task of a stream's app that is running on another display than the stream's, to move there. */
public final class RedirectTarget {
    public final int taskId;
    public final int fromDisplayId;
    public final String packageName;

    public RedirectTarget(int taskId, int fromDisplayId, String packageName) {
        this.taskId = taskId;
        this.fromDisplayId = fromDisplayId;
        this.packageName = packageName;
    }

    @Override
    public String toString() {
        return "RedirectTarget(taskId=" + taskId + ", fromDisplayId=" + fromDisplayId + ", packageName=" + packageName + ")";
    }
}
