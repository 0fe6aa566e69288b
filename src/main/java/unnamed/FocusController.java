package unnamed;

/** Compose's FocusOwner as the fling listener reads it: moves focus one step in a direction. */
public interface FocusController {
    /** Direction 1 is the next focusable, 2 the previous one; true when focus moved. */
    boolean moveFocus(int direction, boolean wrapAround);
}
