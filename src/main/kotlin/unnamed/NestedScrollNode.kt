package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.TraversableNode

/**
 * Stand-in: Compose UI's internal NestedScrollNode. A traversable modifier node that offers
 * scrolls and flings (packed longs, int sources) to its zc1 connection, which takes only the
 * post-scroll and post-fling shares, and that attaches its dispatcher to itself.
 */
class NestedScrollNode(val connection: zc1, val dispatcher: NestedScrollDispatch?) : Modifier.Node(), TraversableNode {
    override val traverseKey: Any
        get() = TRAVERSE_KEY

    override fun onAttach() {
        dispatcher?.node = this
    }

    override fun onDetach() {
        if (dispatcher?.node === this) {
            dispatcher.node = null
        }
    }

    /** A zc1 connection takes nothing before the child scrolls. */
    fun onPreScroll(source: Int, available: Long): Long = 0L

    fun onPostScroll(consumed: Long, source: Int, available: Long): Long = connection.H(consumed, source, available)

    /** A zc1 connection takes nothing before the child flings. */
    fun onPreFling(available: Long): Long = 0L

    suspend fun onPostFling(consumed: Long, available: Long): Long = connection.c0(consumed, available).a

    private companion object {
        val TRAVERSE_KEY = Any()
    }
}
