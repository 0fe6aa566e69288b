package unnamed;

/** One entry of the recents list as the task actions read it: the task it shows. */
public abstract class RecentTaskItem {
    public final SnapshotKey task;

    protected RecentTaskItem(SnapshotKey task) {
        this.task = task;
    }
}
