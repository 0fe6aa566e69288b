/*
 * Value object for the pairing step after the channels open, compared and hashed by its socket id
 * alone.
 */
package unnamed;

/** Pairing step: the browser's data channels are up for this signaling socket. */
public final class ConnectedState implements PairingState {
    public final String socketId;

    public ConnectedState(String socketId) {
        this.socketId = socketId;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ConnectedState && NullSafeEquals.equal(socketId, ((ConnectedState) other).socketId);
    }

    @Override
    public int hashCode() {
        // A null socket id hashes to 0, so a state built without one still has a fixed hash.
        return socketId == null ? 0 : socketId.hashCode();
    }

    @Override
    public String toString() {
        return "Connected(socketId=" + socketId + ")";
    }
}
