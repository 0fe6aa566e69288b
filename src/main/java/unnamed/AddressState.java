package unnamed;

import java.util.Set;

/**
 * The default network as NetworkAddressTracker last saw it (io.github.fenmevan.NetworkGeneration):
 * a version bumped on every change, the network's handle (null when there is none) and its IP
 * addresses (host strings). The service hands each change to the signaling client (reconnect on a
 * new network) and to every WebRTC session (fail when its local address is gone).
 */
public final class AddressState {
    public final long version;
    public final Long networkHandle;
    public final Set addresses;

    public AddressState(long version, Long networkHandle, Set addresses) {
        this.version = version;
        this.networkHandle = networkHandle;
        this.addresses = addresses;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof AddressState)) {
            return false;
        }
        AddressState that = (AddressState) other;
        return version == that.version && java.util.Objects.equals(networkHandle, that.networkHandle) && addresses.equals(that.addresses);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(version, networkHandle, addresses);
    }

    @Override
    public String toString() {
        return "NetworkGeneration(version=" + version + ", networkHandle=" + networkHandle + ", addresses=" + addresses + ")";
    }
}
