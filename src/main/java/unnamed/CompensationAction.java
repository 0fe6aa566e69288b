package unnamed;

/** The two compensation actions, in the order they run (the failure text reads the ordinal). */
public enum CompensationAction {
    SET_IGNORE,
    THAW
}
