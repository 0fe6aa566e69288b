package unnamed;

/**
 * One recent network address of a paired browser, as the device details list it ("最近 IP"):
 * the address ("未知" when unknown) and when it was last seen (ms, 0 when unknown).
 */
public final class NetworkInfo {
    public final String address;
    public final long seenAt;

    public NetworkInfo(String address, long seenAt) {
        this.address = address == null ? "\u672a\u77e5" : address;
        this.seenAt = seenAt;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof NetworkInfo && address.equals(((NetworkInfo) other).address) && seenAt == ((NetworkInfo) other).seenAt;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(seenAt) + address.hashCode() * 31;
    }

    @Override
    public String toString() {
        return "NetworkInfo(address=" + address + ", seenAt=" + seenAt + ")";
    }
}
