package unnamed

import androidx.compose.ui.MotionDurationScale

/** The duration scale factor under the name the copied animation code reads it (0 when animations are off). */
fun MotionDurationScale.t(): Float = scaleFactor
