package unnamed;

/** Compose's Recomposer.State as StateHolderImpl keeps it; changes are taken from Idle on. */
public enum ComputeState {
    ShutDown,
    ShuttingDown,
    Inactive,
    InactivePendingWork,
    Idle,
    PendingWork
}
