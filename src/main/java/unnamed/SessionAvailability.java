package unnamed;

/**
 * Whether media-session state can be read: Available, Unavailable (no session manager or it
 * failed), or PermissionRequired (notification-listener access is off).
 */
public enum SessionAvailability {
    Available,
    Unavailable,
    PermissionRequired
}
