package unnamed

import androidx.compose.foundation.gestures.Orientation
import kotlin.jvm.internal.Ref

/*
 * The suspend blocks ScrollController runs: the scroll of its state, the fling animation in it,
 * and the fling it offers to the nested scroll parent around that animation.
 */

/**
 * One scroll of the state: the state's scope becomes the controller's outer scope, then block
 * runs with the controller's nested scroll connection; kind is the caller's tag.
 */
fun ScopedBlock(controller: ScrollController, block: suspend (Any?) -> Unit, kind: Int): suspend AxisScrollScope.() -> kotlin.Unit = {
    controller.outerScope = this
    block(controller.nestedScrollConnection)
}

/**
 * Flings velocity (packed) along the controller's axis with its fling behaviour, each step
 * scrolled through the connection with overscroll as a side effect; the velocity left on that
 * axis is written into remaining.
 */
fun FlingBlock(controller: ScrollController, remaining: Ref.LongRef, velocity: Long): suspend (Any?) -> Unit = { connection ->
    val bridge = connection as NestedScrollBridge
    with(controller) {
        val stepScope = object : AxisScrollScope {
            override fun scrollBy(pixels: Float): Float {
                if (pixels.isNaN()) {
                    return 0.0f
                }
                // Source 2 is a side effect (the fling), not the user's input.
                return bridge.scrollByWithOverscroll(pixels.fromFloatOffset().orientDelta(), 2)
                    .toFloatOffset().toDirectionalDelta()
            }
        }
        val left = with(scope) { stepScope.performFling(velocity.toFloatOffset().toDirectionalDelta()) }
            .toDirectionalDelta()
        // Only this axis's half changes: mask 2 keeps y (horizontal), mask 1 keeps x (vertical).
        remaining.element = PackedVelocity.copyMasked(
            remaining.element,
            left,
            left,
            if (orientation == Orientation.Horizontal) 2 else 1
        )
    }
    Unit.INSTANCE
}

/**
 * The fling of velocity (packed): the nested scroll parent takes its share first, the rest is
 * animated, the parent takes from what is left after; returns the velocity consumed in all.
 */
fun FlingStep(controller: ScrollController): suspend (Long) -> Long = { velocity ->
    val preConsumed = controller.dragHandler.parent()?.onPreFling(velocity) ?: 0L
    val available = dm2.d(velocity, preConsumed)
    val left = controller.animateScrollBy(available).a
    val postConsumed = controller.dragHandler.parent()?.onPostFling(dm2.d(available, left), left) ?: 0L
    dm2.d(velocity, dm2.d(left, postConsumed))
}
