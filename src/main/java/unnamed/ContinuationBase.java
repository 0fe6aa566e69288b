package unnamed;

/**
 * Another name of a continuation (ev).
 */
public interface ContinuationBase extends ev {
}
