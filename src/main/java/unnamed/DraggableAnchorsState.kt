/*
 * Keeps the Compose state of an anchored drag: the anchor set, an offset that stays NaN until
 * placed, the current and settled values, and a target held only while a drag runs. Init snaps to
 * Closed under the mutex, anchoredDrag runs caller blocks under that same mutex, and
 * newOffsetForDelta clamps moves to the anchor range.
 */
package unnamed

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import kotlin.Unit

/** The row's anchor values (DragValue), under the name this state reads them by. */
typealias DrawerValue = DragValue

class DraggableAnchorsState(anchors: DraggableAnchors) {
    val dragMutex = MutatorMutex()
    val currentValueState: MutableState<Any?> = mutableStateOf(DrawerValue.Closed)
    val settledValueState: MutableState<Any?> = mutableStateOf(DrawerValue.Closed)
    /**
     * The lambda reads dragTarget only when it is evaluated, so the later declaration is fine.
     * During a drag it yields that drag's target; otherwise it yields the current value.
     */
    val targetValue: State<Any?> = derivedStateOf { dragTarget.value ?: currentValueState.value }
    val offsetState = mutableFloatStateOf(Float.NaN)
    val lastVelocity = mutableFloatStateOf(0f)
    val dragTarget: MutableState<Any?> = mutableStateOf(null)
    /**
     * Starts empty and is replaced in init by the constructor's anchors.
     */
    val anchorsState = mutableStateOf(DraggableAnchors(emptyList(), FloatArray(0)))
    val anchoredDragScope = OffsetDragScope(this)

    // The names the Java callers read the same states by.
    @JvmField val offset = offsetState
    /**
     * These are the same state objects as above, so a write through either name is seen through
     * both.
     */
    @JvmField val currentValue = currentValueState
    @JvmField val animationJob = dragTarget
    @JvmField val anchorFraction = settledValueState

    init {
        anchorsState.value = anchors
        // Snap to the initial value if the drag mutex is free
        dragMutex.tryMutate {
            // A NaN position leaves the offset unset, but Closed is still recorded as the current
            // and settled value.
            val targetOffset = getAnchors().positionOf(DrawerValue.Closed)
            if (!targetOffset.isNaN()) {
                anchoredDragScope.dragTo(targetOffset, 0f)
                dragTarget.value = null
            }
            setCurrentValue(DrawerValue.Closed)
            settledValueState.value = DrawerValue.Closed
        }
    }

    suspend fun anchoredDrag(
        targetValue: Any?,
        dragPriority: MutatePriority,
        block: suspend OffsetDragScope.(anchors: DraggableAnchors, targetValue: Any?) -> Unit,
    ) {
        // A target outside the anchors is applied directly without dragging
        if (getAnchors().keys.indexOf(targetValue) == -1) {
            // The offset is not moved here; only the values change.
            settledValueState.value = targetValue
            setCurrentValue(targetValue)
            return
        }
        try {
            dragMutex.mutate(dragPriority) {
                dragTarget.value = targetValue
                block(anchoredDragScope, getAnchors(), targetValue)
            }
        } finally {
            // This also runs when the block throws or the mutate is cancelled, so targetValue
            // falls back to the current value.
            dragTarget.value = null
        }
    }

    fun getAnchors(): DraggableAnchors = anchorsState.value

    // Clamps the offset plus delta to the range of the anchor positions
    fun newOffsetForDelta(delta: Float): Float {
        val newOffset = (if (offsetState.floatValue.isNaN()) 0f else offsetState.floatValue) + delta
        val minPosition = getAnchors().positions.minOrNull() ?: Float.NaN
        val maxPosition = getAnchors().positions.maxOrNull() ?: Float.NaN
        // With positions 0 and 100, an offset of 90 and a delta of 30 give 100. With no anchors
        // both bounds are NaN, every comparison fails, and the unclamped sum is returned.
        return newOffset.coerceIn(minPosition, maxPosition)
    }

    fun requireOffset(): Float {
        if (offsetState.floatValue.isNaN()) {
            error("The offset was read before being initialized. Did you access the offset in a phase before layout, like effects or composition?")
        }
        return offsetState.floatValue
    }

    fun currentOffset(): Float = requireOffset()

    fun setCurrentValue(value: Any?) {
        currentValueState.value = value
    }
}
