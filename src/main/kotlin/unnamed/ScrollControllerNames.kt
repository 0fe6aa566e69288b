package unnamed

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.ScrollableState

/*
 * The served foundation types that ScrollController (foundation's scrolling logic) uses, under
 * the names it uses, and the scrollable state it reads off its StateHolder.
 */

/** The fling a released drag hands on to (performFling in a scroll scope). */
typealias FlingHandler = FlingBehavior

/** The scope one scroll runs in: scrollBy(pixels) returns what was consumed. */
typealias AxisScrollScope = ScrollScope

/** The priority a scroll takes the state's mutex with. */
typealias ScrollPriority = MutatePriority

/** Asked whether the scrollable node is still attached. */
typealias ScrollChangeNotifier = () -> Boolean

/** A velocity packed in a long (x high, y low), boxed. */
typealias PackedVelocity = dm2

/** ScrollController's StateHolder carries foundation's ScrollableState as its value. */
private val StateHolder.scrollableState: ScrollableState
    get() = value as ScrollableState

/** Whether the held scrollable state can still scroll forward. */
fun StateHolder.canScrollForward(): Boolean = scrollableState.canScrollForward

/** Whether the held scrollable state can still scroll backward. */
fun StateHolder.canScrollBackward(): Boolean = scrollableState.canScrollBackward

/** Runs block as one scroll of the held state, at priority. */
suspend fun StateHolder.scroll(priority: ScrollPriority, block: suspend AxisScrollScope.() -> kotlin.Unit) {
    scrollableState.scroll(priority, block)
}
