package unnamed;

/**
 * An event queued for later delivery to a DeferredHandler.
 */
public interface DeferredEvent {
}
