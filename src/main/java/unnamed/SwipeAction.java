package unnamed;

/**
 * What a tap on a paired-browser row does. The row's handler dispatches on the ordinal: 0 clears
 * the swiped row, 1 opens the details, so the order must stay.
 */
public enum SwipeAction {
    ResetSwipe,
    OpenDetails
}
