package unnamed;

/**
 * Pairing step state: the WebRTC session of the claimed browser is being set up.
 */
public final class ConnectingState implements PairingState {
    public final String peerId;

    public ConnectingState(String peerId) {
        this.peerId = peerId;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ConnectingState && java.util.Objects.equals(peerId, ((ConnectingState) other).peerId);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(peerId);
    }

    @Override
    public String toString() {
        return "ConnectingState(peerId=" + peerId + ")";
    }
}
