package unnamed

import android.net.ConnectivityManager
import android.net.LinkProperties
import android.net.Network
import io.github.fenmevan.FenmeVanService
import java.util.concurrent.atomic.AtomicReference

/**
 * Tracks the addresses of the default network: its callback (NetworkCallbackImpl) publishes every
 * change of the network handle or of its address set to the listener as a new AddressState.
 * (The first commit merged a one-shot list loader into this class; nothing builds that role.)
 */
public class NetworkAddressTracker {
    /** Whether networkCallback is registered; read and written under stateLock. */
    @JvmField
    public var active: Boolean = false
    @JvmField
    public val connectivityManager: Any
    @JvmField
    public val listener: SessionListener
    /** Holds the current AddressState and is also the lock for replacing it. */
    @JvmField
    public val addressState: Any
    @JvmField
    public val stateLock: Any
    @JvmField
    public val networkCallback: Any

    public constructor(service: FenmeVanService, listener: SessionListener) {
        val manager: ConnectivityManager = service.getSystemService(ConnectivityManager::class.java)!!
        connectivityManager = manager
        this.listener = listener
        // Starts with version 0, no handle and no addresses, so the first published network always
        // counts as a change.
        addressState = AtomicReference(AddressState(0L, null, emptySet<Any>()))
        stateLock = Any()
        networkCallback = NetworkCallbackImpl(this)
    }

    public companion object {
        /** Notifies the listener when the network handle or its address set has changed. */
        @JvmStatic
        public fun publishAddresses(tracker: NetworkAddressTracker, network: Network, linkProperties: LinkProperties?) {
            // Null link properties give an empty set, and addresses without a host string are
            // dropped.
            val addresses: Set<Any> = linkProperties?.linkAddresses?.mapNotNull { it.address.hostAddress }
                .orEmpty()
                .toSet()
            @Suppress("UNCHECKED_CAST")
            val box = tracker.addressState as AtomicReference<AddressState>
            val networkHandle: Long? = network.networkHandle
            var updatedState: AddressState? = null
            // Compare and replace under the box lock, so two callbacks cannot both build on the
            // same version.
            synchronized(box) {
                val current = box.get()
                if (current.networkHandle != networkHandle || current.addresses != addresses) {
                    // addExact throws on overflow instead of wrapping the version.
                    val next = AddressState(Math.addExact(current.version, 1L), networkHandle, addresses)
                    updatedState = next
                    box.set(next)
                }
            }
            // Runs outside the lock, and only when the state was replaced.
            updatedState?.let { tracker.listener.onAddressesChanged(it) }
        }
    }
}
