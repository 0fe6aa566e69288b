package unnamed

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.drawscope.DrawContext

/**
 * A draw scope's draw context as the copied code calls it: its canvas, its transform, and its size
 * as a packed long (width's float bits high, height's low), which an inlined withTransform saves
 * and restores.
 */
class DrawState(private val context: DrawContext) {
    @JvmField
    val transform = TransformHandle(context.transform)

    fun getCanvas(): Canvas = context.canvas

    fun getSize(): Long = pack(context.size.width, context.size.height)

    fun setSize(size: Long) {
        context.size = Size(unpackX(size), unpackY(size))
    }

    companion object {
        @JvmStatic
        fun pack(x: Float, y: Float): Long =
            (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)

        @JvmStatic
        fun unpackX(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

        @JvmStatic
        fun unpackY(packed: Long): Float = Float.fromBits(packed.toInt())
    }
}
