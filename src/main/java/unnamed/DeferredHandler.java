package unnamed;

/**
 * Receives a DeferredEvent when its posted delivery runs.
 */
public interface DeferredHandler {
    void handle(DeferredEvent event);
}
