package unnamed;

/**
 * Runs block for node while recording what it reads, so that onChange(node) runs when any of those
 * reads changes (Compose's snapshot read observer).
 */
public interface Scheduler {
    void schedule(Object node, Object onChange, Object block);
}
