package unnamed;

/**
 * Shizuku's availability, checked in this order: installed, running (binder alive), permission
 * granted. Screens show a label and colour per ordinal, so the order matters.
 */
public enum ServiceStatus {
    NotInstalled,
    NotRunning,
    Unauthorized,
    Ready
}
