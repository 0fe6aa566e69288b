package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.withInfiniteAnimationFrameNanos
import kotlinx.coroutines.CoroutineScope

/** What an infinite transition (Animatable) runs: its repeating specs and its frame loop. */
object InfiniteTransitionLoop {
    /** The spec repeated forever, restarting (infiniteRepeatable). */
    @JvmStatic
    fun repeat(spec: DurationBasedAnimationSpec<*>): AnimationSpec<*> = infiniteRepeatable(spec)

    /** Each frame, every float animation of the transition takes its value at the time since the loop started. */
    @JvmStatic
    fun block(transition: Animatable): suspend CoroutineScope.() -> kotlin.Unit = {
        var startTime = Long.MIN_VALUE
        while (true) {
            withInfiniteAnimationFrameNanos { frameTime ->
                if (startTime == Long.MIN_VALUE) {
                    startTime = frameTime
                }
                for (animation in transition.animations.toList()) {
                    animation.valueState.real.value = animation.animation.real.getValueFromNanos(frameTime - startTime)
                }
            }
        }
    }
}
