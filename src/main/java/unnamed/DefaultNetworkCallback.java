package unnamed;

import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;

/**
 * The default-network callback of a NetworkAddressTracker: every change of the default network or
 * of its addresses is published to the tracker (which tells the LAN runtime when they changed).
 * A lost network publishes no addresses.
 */
public class DefaultNetworkCallback extends ConnectivityManager.NetworkCallback {
    public final NetworkAddressTracker tracker;

    public DefaultNetworkCallback(NetworkAddressTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void onAvailable(Network network) {
        ConnectivityManager manager = (ConnectivityManager) tracker.connectivityManager;
        NetworkAddressTracker.publishAddresses(tracker, network, manager.getLinkProperties(network));
    }

    @Override
    public void onLinkPropertiesChanged(Network network, LinkProperties linkProperties) {
        NetworkAddressTracker.publishAddresses(tracker, network, linkProperties);
    }

    @Override
    public void onLost(Network network) {
        NetworkAddressTracker.publishAddresses(tracker, network, null);
    }
}
