package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.OverscrollEffect
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity

/** Foundation's OverscrollEffect as ScrollController hands scrolls and flings to it, packed in longs. */
@OptIn(ExperimentalFoundationApi::class)
class OverscrollHandler(val effect: OverscrollEffect) {
    /** The effect takes part in a scroll of delta from source (2: side effect, else user input). */
    fun applyToScroll(delta: Long, source: Int, performScroll: (Long) -> Long): Long {
        val scrollSource = if (source == 2) NestedScrollSource.SideEffect else NestedScrollSource.UserInput
        val consumed = effect.applyToScroll(Offset(dm2.x(delta), dm2.y(delta)), scrollSource) { offset ->
            val done = performScroll(dm2.pack(offset.x, offset.y))
            Offset(dm2.x(done), dm2.y(done))
        }
        return dm2.pack(consumed.x, consumed.y)
    }

    /** The effect takes part in a fling of velocity. */
    suspend fun applyToFling(velocity: Long, performFling: suspend (Long) -> Long) {
        effect.applyToFling(Velocity(dm2.x(velocity), dm2.y(velocity))) { available ->
            val consumed = performFling(dm2.pack(available.x, available.y))
            Velocity(dm2.x(consumed), dm2.y(consumed))
        }
    }
}
