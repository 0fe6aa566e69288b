package unnamed;

/** Anchor of a swipeable paired-browser row: closed, or swiped open to show its actions. */
public enum DragValue {
    Closed,
    ActionsVisible
}
