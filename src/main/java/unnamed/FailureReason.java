package unnamed;

/**
 * Why a browser's LAN session ended: the credential was removed, the LAN connection failed, the
 * network changed, the browser broke the protocol, the service stopped, or the user rejected
 * the pairing.
 */
public enum FailureReason {
    CredentialRemoved,
    LanFailure,
    NetworkChanged,
    ProtocolError,
    ServiceStopped,
    UserRejected
}
