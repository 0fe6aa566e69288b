package unnamed;

/**
 * The peer or request id a pairing step carries (null for steps without one).
 */
public abstract class PairingStepUtil {
    public static String extractId(Object step) {
        if (step instanceof ValidatingCode) {
            return ((ValidatingCode) step).peerId;
        }
        if (step instanceof ClaimingState) {
            return ((ClaimingState) step).peerId;
        }
        if (step instanceof ConnectingState) {
            return ((ConnectingState) step).peerId;
        }
        if (step instanceof ConnectedState) {
            return ((ConnectedState) step).socketId;
        }
        if (step instanceof PairingGranted) {
            return ((PairingGranted) step).connectionRequestId;
        }
        return null;
    }
}
