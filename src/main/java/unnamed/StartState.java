package unnamed;

/**
 * Outcome of asking Shizuku for its permission: the request was sent, or Shizuku is not
 * available (not running, or the request threw).
 */
public enum StartState {
    Requested,
    Unavailable
}
