package unnamed;

/**
 * A scroll delta reported to a scroll observer (only its type is checked).
 */
public interface ScrollEvent {
}
