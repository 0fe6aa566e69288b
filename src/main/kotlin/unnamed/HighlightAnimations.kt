package unnamed

import androidx.compose.animation.core.AnimationSpec
import kotlinx.coroutines.CoroutineScope

/*
 * The blocks CollectorSlot launches to animate a ripple's highlight and a magnifier's position.
 */

/** Animates the highlight's alpha up to targetAlpha. */
fun FadeInLayer(layer: HighlightLayer, targetAlpha: Float, spec: AnimationSpec<Float>): suspend CoroutineScope.() -> kotlin.Unit = {
    layer.animatedAlpha.animateTo(targetAlpha, spec as AnimationSpec<Any?>)
}

/** Animates the highlight's alpha back to 0 when no interaction is left; kind is the launcher's tag. */
fun LayerAnimation(layer: HighlightLayer, spec: AnimationSpec<Float>, kind: Int): suspend CoroutineScope.() -> kotlin.Unit = {
    layer.animatedAlpha.animateTo(0.0f, spec as AnimationSpec<Any?>)
}

/** Animates the position to the packed offset target; kind is the launcher's tag. */
fun OffsetAnimation(animatable: AnimatedValue, target: Long, kind: Int): suspend CoroutineScope.() -> kotlin.Unit = {
    animatable.animateTo(PointOffset(target))
}
