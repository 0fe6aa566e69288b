package unnamed;

/** Outcome of queuing a control message; sendText picks its branch by ordinal. */
public enum SendResult {
    Accepted,
    Closed,
    FatalOverflow
}
