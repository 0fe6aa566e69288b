package unnamed;

/**
 * A step of the pairing flow as LanSessionManager.currentStep holds it (IdleState, ClaimingState,
 * ConnectingState, ConnectedState, PairingGranted, ErrorState). The signaling connection's state is
 * the other thing, ConnectionState.
 */
public interface PairingState {
}
