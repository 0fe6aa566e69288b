package unnamed;

/** The outcome of a task: TaskSuccess.INSTANCE or a TaskFailure. */
public interface TaskResult {
}
