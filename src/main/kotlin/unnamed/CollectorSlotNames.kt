package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState

/*
 * The served Compose types that CollectorSlot's collectors read, under the names it uses.
 */

typealias UiInteraction = Interaction
typealias FocusGained = FocusInteraction.Focus
typealias FocusLost = FocusInteraction.Unfocus
typealias HoverEntered = HoverInteraction.Enter
typealias HoverExited = HoverInteraction.Exit
typealias DragStarted = DragInteraction.Start
typealias DragStopped = DragInteraction.Stop
typealias DragCancelled = DragInteraction.Cancel
typealias PressEvent = PressInteraction.Press

/** The focus state collectIsFocusedAsState writes. */
typealias ValueCell = MutableState<Boolean>

/** A tween (duration, delay, easing) of a float, such as a highlight's alpha. */
typealias TweenTiming = TweenSpec<Float>

/** An Offset boxed with its packed value. */
typealias PointOffset = OffsetMath

/** A value animated towards its targets (the highlight's alpha, the magnifier's position). */
typealias AnimatedValue = Animatable<Any?, AnimationVector>

/** The value the animation shows now. */
fun AnimatedValue.currentValue(): Any? = value
