package unnamed;

/** Compose's Recomposer.State: the life stages of a CompositionRunner, in order. */
public enum RunnerState {
    ShutDown,
    ShuttingDown,
    Inactive,
    InactivePendingWork,
    Idle,
    PendingWork
}
