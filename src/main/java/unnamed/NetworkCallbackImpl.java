package unnamed;

/** The name NetworkAddressTracker (Kotlin) constructs its DefaultNetworkCallback under. */
public final class NetworkCallbackImpl extends DefaultNetworkCallback {
    public NetworkCallbackImpl(NetworkAddressTracker tracker) {
        super(tracker);
    }
}
