package unnamed;

/**
 * State of the host's pairing code (the approval state the home screen shows): Unavailable,
 * Generating, Connecting (a browser is being paired), or AvailableCode(code, expiresAt).
 */
public interface PairingStatus {
}
