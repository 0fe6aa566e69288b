package unnamed

import androidx.compose.foundation.layout.requiredSizeIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp

/**
 * Content of the cursor handle's popup (ShadowKt.Shadow): the drawn handle (ShadowKt.ShadowBackdrop)
 * with the handle's modifier. A specified minimum touch target size (a packed DpSize, NaN parts when
 * unspecified) makes the touch area at least that big, the handle at its top centre.
 */
class o6(@JvmField val minTouchTargetSize: Long, @JvmField val modifier: Modifier) : ComposeLambda {
    override fun invoke(p0: Any?, p1: Any?): Any? {
        val composer = p0 as Composer
        val width = Float.fromBits((minTouchTargetSize ushr 32).toInt())
        val height = Float.fromBits(minTouchTargetSize.toInt())
        if (width.isNaN() || height.isNaN()) {
            ShadowKt.ShadowBackdrop(modifier, composer, 0, 0)
        } else {
            val touchArea = modifier.real.requiredSizeIn(minWidth = width.dp, minHeight = height.dp)
                .wrapContentSize(Alignment.TopCenter)
            ShadowKt.ShadowBackdrop(Modifier2.of(touchArea), composer, 0, 0)
        }
        return UnitObject.INSTANCE
    }
}
