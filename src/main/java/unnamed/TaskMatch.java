package unnamed;

/** A task the session registry matched to a virtual display's session. */
public final class TaskMatch {
    public final Object task;

    public TaskMatch(Object task) {
        this.task = task;
    }
}
