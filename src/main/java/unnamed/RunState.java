package unnamed;

/**
 * The states of a recomposer (Compose's Recomposer.State), from shut down to having work pending.
 */
public enum RunState {
    ShutDown,
    ShuttingDown,
    Inactive,
    InactivePendingWork,
    Idle,
    PendingWork
}
