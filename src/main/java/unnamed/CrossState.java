package unnamed;

/** How a selection's start and end lie: start after end, start before end, or on the same place. */
public enum CrossState {
    CROSSED,
    NOT_CROSSED,
    COLLAPSED
}
