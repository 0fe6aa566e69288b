/*
 * Singleton success outcome; equals is Object's identity, so compare against INSTANCE.
 */
package unnamed;

/** A task that succeeded. */
public final class TaskSuccess implements TaskResult {
    public static final TaskSuccess INSTANCE = new TaskSuccess();

    private TaskSuccess() {
    }

    @Override
    public String toString() {
        return "TaskSuccess";
    }
}
