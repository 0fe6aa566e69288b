package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawTransform

/** A draw context's transform, as the copied draw code calls it: scale about a packed pivot. */
class TransformHandle(private val transform: DrawTransform) {
    fun scale(scaleX: Float, scaleY: Float, pivot: Long) =
        transform.scale(scaleX, scaleY, Offset(DrawState.unpackX(pivot), DrawState.unpackY(pivot)))
}
