package unnamed

import androidx.compose.ui.graphics.drawscope.rotate
import kotlin.math.PI
import androidx.compose.ui.graphics.drawscope.DrawScope as RealDrawScope

/**
 * The indeterminate circular indicator's Canvas draw: turned by the two rotations, the indicator
 * arc of sweep (a fraction of the circle) from 0 degrees, and the track in the rest of the circle,
 * apart from it by gapSize (dp) plus, with round caps (strokeCap 1), the stroke width.
 */
class ProgressAnimation(
    private val sweep: AnimatedFloatValue,
    private val strokeCap: Int,
    private val gapSize: Float,
    private val strokeWidth: Float,
    private val rotation: AnimatedFloatValue,
    private val baseRotation: AnimatedFloatValue,
    private val trackColor: Long,
    private val strokeStyle: StrokeStyle,
    private val color: Long,
) : Converter {
    override fun invoke(p0: Any?): Any {
        val real = p0 as RealDrawScope
        val scope = DrawScope(real)
        val sweepDegrees = (sweep.value as Float) * 360f
        val gapPx = scope.toPx(gapSize) + if (strokeCap == 1) scope.toPx(strokeWidth) else 0f
        val circumference = (PI * (real.size.width - strokeStyle.width)).toFloat()
        val gapDegrees = if (circumference > 0f) gapPx / circumference * 360f else 0f
        real.rotate((rotation.value as Float) + (baseRotation.value as Float)) {
            val trackSweep = 360f - sweepDegrees - 2 * gapDegrees
            if (ColorSpace2.alpha(trackColor) > 0f && trackSweep > 0f) {
                ProgressIndicators.drawArc(scope, sweepDegrees + gapDegrees, trackSweep, trackColor, strokeStyle)
            }
            ProgressIndicators.drawArc(scope, 0f, sweepDegrees, color, strokeStyle)
        }
        return UnitObject.INSTANCE
    }
}
