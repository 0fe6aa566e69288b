package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.TwoWayConverter

/** A Float animation spec (Compose's AnimationSpec) as the copied animation code calls it: a vectorizes it. */
class tb(private val spec: AnimationSpec<Float>) {
    fun a(converter: TwoWayConverter<Float, AnimationVector1D>): wl2 = VectorizedFloatSpec(spec.vectorize(converter))
}
