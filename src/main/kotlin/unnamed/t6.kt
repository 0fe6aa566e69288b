package unnamed

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import kotlin.math.acos

/**
 * The cursor handle's drawing (ShadowKt.ShadowBackdrop's drawBehind block, h): a teardrop in the
 * default text selection handle colour, its point at the top centre and its round part filling the
 * bottom of the drawing area.
 */
object t6 {
    /** Foundation's default selection handle colour. */
    private val handleColor = Color(0xFF4286F4)

    @JvmField
    val h: (DrawScope) -> kotlin.Unit = { scope -> drawHandle(scope) }

    private fun drawHandle(scope: DrawScope) {
        val radius = scope.size.width / 2f
        val centerY = scope.size.height - radius
        val path = Path()
        if (centerY > radius) {
            // The two sides run from the point to where they touch the circle, at this angle on
            // either side of straight up.
            val touch = Math.toDegrees(acos(radius / centerY).toDouble()).toFloat()
            path.moveTo(radius, 0f)
            path.arcTo(Rect(0f, centerY - radius, 2f * radius, centerY + radius), 270f - touch, -(360f - 2f * touch), false)
            path.close()
        } else {
            path.addOval(Rect(0f, centerY - radius, 2f * radius, centerY + radius))
        }
        scope.drawPath(path, handleColor)
    }
}
