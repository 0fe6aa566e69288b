package unnamed;

/** A task started on a virtual display: its id, component (package, activity) and the orientation chosen for it (null: none). */
public final class DisplayEntry {
    public final int taskId;
    public final String packageName;
    public final String activityName;
    public final OrientationMode mode;

    public DisplayEntry(int taskId, String packageName, String activityName, OrientationMode mode) {
        this.taskId = taskId;
        this.packageName = packageName;
        this.activityName = activityName;
        this.mode = mode;
    }

    @Override
    public String toString() {
        return "DisplayEntry(taskId=" + taskId + ", component=" + packageName + "/" + activityName + ", mode=" + mode + ")";
    }
}
