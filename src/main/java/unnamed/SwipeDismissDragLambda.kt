package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.layout.offset
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.Velocity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlin.Unit
import kotlin.math.absoluteValue
import kotlin.math.hypot
import kotlin.math.roundToInt

// ── Swipe‑to‑dismiss box (vertical‑dominant drag: up=dismiss) ──────────
// Events are consumed only once the direction is VERTICAL_DISMISS.
class SwipeDismissDragLambda(
    private val touchSlop: Float,
    private val scope: CoroutineScope,
    /** The card's vertical offset in px (negative = dragged up). */
    private val offsetState: Animatable<Float, AnimationVector1D>,
    private val onDismiss: () -> Unit,
    private val reverseDirection: Boolean,
) {
    /** One gesture; call it inside awaitEachGesture / awaitPointerEventScope. */
    suspend fun AwaitPointerEventScope.trackGesture() {
        val pointerScope = this
        // Tracking starts even when a child has already consumed the down.
        val down = awaitFirstDown(requireUnconsumed = false)
        val velocityTracker = VelocityTracker()
        velocityTracker.addPosition(down.uptimeMillis, down.position)
        var lastPosition = down.position
        var totalDrag = Offset.Zero
        var state = SwipeState.UNDECIDED

        while (true) {
            // The Initial pass sees each event before children do, so consuming it here keeps a
            // dismiss drag away from them.
            val event = awaitPointerEvent(PointerEventPass.Initial)
            // When the tracked pointer drops out of the event, the gesture ends with no settle
            // animation.
            val change = event.changes.firstOrNull { it.id == down.id } ?: return
            val pressed = change.pressed
            val position = change.position
            velocityTracker.addPosition(change.uptimeMillis, position)
            val delta = position - lastPosition
            totalDrag += delta

            // State machine: UNDECIDED → VERTICAL_DISMISS, HORIZONTAL_BROWSE or UNDECIDED
            if (state == SwipeState.UNDECIDED) {
                // The slop is checked against the drag summed since the down, so slow drags still
                // get classified.
                val dist = hypot(totalDrag.x.toDouble(), totalDrag.y.toDouble())
                if (dist < touchSlop) {
                    state = SwipeState.UNDECIDED  // distance too small, keep waiting
                } else {
                    val dx = totalDrag.x.absoluteValue
                    val dy = totalDrag.y.absoluteValue
                    // Each axis must beat the other by 1.2×. For example, dx 12 with dy 10 is
                    // horizontal. Downward or diagonal drags stay UNDECIDED and are checked again
                    // next event. HORIZONTAL_BROWSE is final, since only UNDECIDED is
                    // re-evaluated.
                    state = when {
                        // Strongly horizontal → don't intercept
                        dx >= dy * 1.2f -> SwipeState.HORIZONTAL_BROWSE
                        // Strongly vertical UPWARD (dismiss direction) → intercept
                        // Upward drag = totalDrag.y negative (finger moves toward top)
                        totalDrag.y < 0f && dy >= dx * 1.2f -> SwipeState.VERTICAL_DISMISS
                        // Diagonal → don't intercept
                        else -> SwipeState.UNDECIDED
                    }
                }
            }

            // Only consume events if in VERTICAL_DISMISS state
            if (state == SwipeState.VERTICAL_DISMISS && pressed) {
                change.consume()
                // Only the per-event delta is applied, never the total, so drag before the
                // decision is not replayed.
                scope.launch {
                    offsetState.snapTo(offsetState.value + delta.y)
                }
            }
            if (!pressed) {
                // Only handle dismiss logic if we actually intercepted (VERTICAL_DISMISS)
                if (state == SwipeState.VERTICAL_DISMISS) {
                    change.consume()
                    val currentOffset = offsetState.value
                    val rawScreenHeight = pointerScope.size.height.toFloat()
                    // MAX_VALUE bounds leave the fling velocity unclamped.
                    val flingVelocity = velocityTracker.calculateVelocity(
                        Velocity(Float.MAX_VALUE, Float.MAX_VALUE)
                    )

                    // Dismiss needs an upward (negative) offset and a measured height above zero.
                    val invalidState = currentOffset >= 0f || rawScreenHeight <= 0f
                    // With height 1000, a drag of 280 up dismisses, and so does an upward fling of
                    // at least 1200 px/s.
                    val dismissed = !invalidState
                        && ((-currentOffset >= rawScreenHeight * 0.28f) || (flingVelocity.y <= -1200f))

                    if (dismissed) {
                        onDismiss()
                        if (reverseDirection) {
                            scope.launch {
                                offsetState.animateTo(
                                    -pointerScope.size.height.toFloat(),
                                    tween(200)
                                )
                            }
                        } else {
                            scope.launch {
                                offsetState.animateTo(
                                    pointerScope.size.height.toFloat(),
                                    tween(200)
                                )
                            }
                        }
                    } else {
                        if (reverseDirection) {
                            scope.launch {
                                offsetState.animateTo(0f, spring())
                            }
                        } else {
                            scope.launch {
                                offsetState.animateTo(0f, spring())
                            }
                        }
                    }
                }
                // Release always ends the loop, whatever the state.
                break
            }
            // Updated last so the next delta is measured from this event.
            lastPosition = position
        }
    }

    companion object {
        /** A card's vertical offset, at rest; the caller remembers one per card. */
        @JvmStatic
        fun newOffset(): Animatable<Float, AnimationVector1D> = Animatable(0f)

        /**
         * A recents card's swipe: each gesture on it is tracked by a SwipeDismissDragLambda (its
         * threshold is 28% of the card's height), and the card is drawn at its offset. Up flies
         * the card off upwards after onDismiss.
         */
        @JvmStatic
        fun swipeToDismiss(modifier: Modifier, offset: Animatable<Float, AnimationVector1D>, onDismiss: () -> Unit): Modifier =
            // pointerInput comes before offset, so positions are measured where the card rests.
            modifier.pointerInput(offset) {
                coroutineScope {
                    val swipe = SwipeDismissDragLambda(viewConfiguration.touchSlop, this, offset, onDismiss, true)
                    awaitEachGesture { with(swipe) { trackGesture() } }
                }
            }.offset { IntOffset(0, offset.value.roundToInt()) }
    }
}
