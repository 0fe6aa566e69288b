package unnamed;

/** Submits a task with its options (SwitchingFunction 27 hands on a TaskContext's pair). */
public interface SafeTaskManager {
    Object submit(Object task, Object options);
}
