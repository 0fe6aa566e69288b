/*
 * Runs a suspending loop that schedules frame steps until value is within 0.01 of zero, calling
 * cancel.a after each step. If value is still nonzero afterwards, it runs one final step. The
 * finally block resets lastFrameTime, velocity and running even when a step throws or is
 * cancelled.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlin.math.abs

class AnimateToZeroRunner(owner: tb) {
    val valueHolder: wl2 = owner.a(ql2.a)

    var value = 0f
    var velocity: vb = ZERO

    var running: Boolean = false
    var lastFrameTime = Long.MIN_VALUE

    suspend fun runAnimation(drag: ha, cancel: ki) {
        if (running) {
            vq0.c("animateToZero called while previous animation is running")
        }
        val timeout =
            coroutineContext[e3.Z]?.t() ?: 1f

        running = true
        try {
            do {
                if (abs(value) < 0.01f) break
                ai0.A(coroutineContext).b(r6(this, timeout, drag))
                cancel.a()
            } while (timeout != 0f)
            if (abs(value) != 0f) {
                ai0.A(coroutineContext).b(a4(29, this, drag))
                cancel.a()
            }
        } finally {
            lastFrameTime = Long.MIN_VALUE; velocity = ZERO; running = false
        }
    }

    companion object {
        @JvmField
        val ZERO = vb(0.0f)
    }
}
