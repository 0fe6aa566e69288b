/*
 * Swipe gesture classification: undecided, horizontal browsing, or vertical dismissal.
 */
package unnamed;

public enum SwipeState {
    UNDECIDED,
    HORIZONTAL_BROWSE,
    VERTICAL_DISMISS
}
