package unnamed

import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.animation.core.keyframes

/** The Float keyframes spec (the real KeyframesSpec) of a KeyframesBuilder: its duration and keyframes, each with its easing. */
class KeyframeEasing(builder: KeyframesBuilder) : DurationBasedAnimationSpec<Float> by build(builder) {
    private companion object {
        fun build(builder: KeyframesBuilder): KeyframesSpec<Float> = keyframes {
            durationMillis = builder.a
            for (entry in builder.entries) {
                val keyframe = entry.value at entry.timeMillis
                entry.b?.let { keyframe using it }
            }
        }
    }
}
