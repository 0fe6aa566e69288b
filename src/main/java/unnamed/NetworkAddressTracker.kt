package unnamed

import android.net.ConnectivityManager
import android.net.LinkProperties
import android.net.Network
import io.github.fenmevan.FenmeVanService
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Serves two roles depending on the constructor: tracking the addresses of a network,
 * or loading an item list once into an observable state.
 */
@Suppress("UNCHECKED_CAST")
public class NetworkAddressTracker {
    /**
     * Set once a load has finished, whether it succeeded or failed, and read under the mutex, so
     * later load calls return early.
     * Address role: whether networkCallback is registered; read and written under stateLock.
     */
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

    /**
     * List role: the same fields hold the repository, a Mutex and the mutable flow, and
     * networkCallback holds its read-only view.
     */
    public constructor(items: ArrayList<*>, repository: ItemRepository, listener: SessionListener) {
        connectivityManager = repository
        this.listener = listener
        addressState = Mutex()
        val state = MutableStateFlow(ListUiState(Loading, items, ""))
        stateLock = state
        networkCallback = state.asStateFlow()
    }

    /** Loads the items once; after a success or a failure later calls do nothing. */
    public suspend fun load() {
        val state = stateLock as MutableStateFlow<ListUiState>
        (addressState as Mutex).withLock {
            if (active) {
                return
            }
            state.update { it.copy(status = Loading) }
            try {
                val items = (connectivityManager as ItemRepository).loadItems()
                state.update { it.copy(status = Loaded(items)) }
                active = true
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                state.update {
                    // A null or blank message falls back to the fixed text.
                    val message = e.message?.takeUnless { message -> message.isBlank() }
                        ?: "\u672a\u77e5\u9519\u8bef"
                    it.copy(status = LoadFailed(message))
                }
                active = true
            }
        }
    }

    /**
     * List role: ticks the item id when it is not ticked (it goes last) or else unticks it, then
     * hands the new selection, in this order, to the listener, which saves it.
     */
    public fun toggle(id: Any) {
        val state = stateLock as MutableStateFlow<ListUiState>
        val items = state.updateAndGet { it.copy(items = if (id in it.items) it.items - id else it.items + id) }.items
        listener.invoke(ArrayList(items))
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
