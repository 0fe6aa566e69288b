package unnamed;

/**
 * A step of task routing that must be prepared before tasks are listed or moved.
 */
public interface TaskTransaction {
    void begin();
}
