package unnamed;

/** How a pairing event log entry is shown: a step in progress, done, or failed. */
public enum LoadState {
    Active,
    Success,
    Error
}
