package unnamed;

/**
 * Pairing step state: the pairing grant was sent on the data channel; waiting for the browser to store it.
 */
public final class PairingGranted implements PairingState {
    public final String connectionRequestId;

    public PairingGranted(String connectionRequestId) {
        this.connectionRequestId = connectionRequestId;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PairingGranted && java.util.Objects.equals(connectionRequestId, ((PairingGranted) other).connectionRequestId);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(connectionRequestId);
    }

    @Override
    public String toString() {
        return "PairingGranted(connectionRequestId=" + connectionRequestId + ")";
    }
}
