package unnamed

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.VectorizedAnimationSpec

/**
 * A served vectorized Float spec under the wl2 interface: b is the duration, p the value and l the
 * velocity at a play time (so wl2.q is the end velocity), on one-value vectors (vb).
 */
class VectorizedFloatSpec(private val spec: VectorizedAnimationSpec<AnimationVector1D>) : wl2 {
    override fun a(): Boolean = spec.isInfinite

    override fun b(left: zb, middle: zb, right: zb): Long =
        spec.getDurationNanos(vector(left), vector(middle), vector(right))

    override fun l(key: Long, left: zb, middle: zb, right: zb): zb =
        vb(spec.getVelocityFromNanos(key, vector(left), vector(middle), vector(right)).value)

    override fun p(key: Long, left: zb, middle: zb, right: zb): zb =
        vb(spec.getValueFromNanos(key, vector(left), vector(middle), vector(right)).value)

    private fun vector(v: zb) = AnimationVector1D((v as vb).value)
}
