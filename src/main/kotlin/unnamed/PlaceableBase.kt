package unnamed

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

/**
 * Compose's Placeable with its placement and its measured size under names that Java code can
 * implement and call (Kotlin gives the real ones mangled names).
 */
abstract class PlaceableBase : androidx.compose.ui.layout.Placeable() {
    final override fun placeAt(position: IntOffset, zIndex: Float, layerBlock: (GraphicsLayerScope.() -> kotlin.Unit)?) {
        placeAtOffset((position.x.toLong() shl 32) or (position.y.toLong() and 0xffffffffL), zIndex, layerBlock)
    }

    /** Places this at the packed offset (x in the high 32 bits, y in the low 32). */
    abstract fun placeAtOffset(position: Long, zIndex: Float, layerBlock: ((GraphicsLayerScope) -> kotlin.Unit)?)

    /** Records the measured size; the real Placeable coerces it into its constraints. */
    fun setSize(width: Int, height: Int) {
        measuredSize = IntSize(width, height)
    }

    /** Records the constraints it was measured under (packed), which its width and height keep within. */
    fun setConstraints(constraints: Long) {
        measurementConstraints = androidx.compose.ui.unit.Constraints(constraints)
    }
}
