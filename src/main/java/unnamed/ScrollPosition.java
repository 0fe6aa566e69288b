package unnamed;

/** A scroll state that the no-op callbacks of the scrolling code receive. */
public interface ScrollPosition {
}
