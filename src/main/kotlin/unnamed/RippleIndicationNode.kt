package unnamed

import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.node.DrawModifierNode

/**
 * A ripple's modifier node (material-ripple's RippleNode) as its interaction collector uses it:
 * whether it is bounded and has a size yet, its alpha source, the presses waiting for that size,
 * the ripples added and its highlight layer. It draws its content only: the platform's ripple
 * renderer is not rebuilt.
 */
class RippleIndicationNode(val bounded: Boolean, val rippleAlpha: AlphaSource) : Modifier.Node(), DrawModifierNode {
    var hasSize: Boolean = false
    val pendingInteractions = ArrayList<PressInteraction.Press>()
    val ripples = ArrayList<PressInteraction.Press>()
    var highlightLayer: HighlightLayer? = null

    /** Adds a ripple for the press. */
    fun addRipple(press: PressInteraction.Press) {
        ripples.add(press)
    }

    override fun ContentDrawScope.draw() {
        drawContent()
    }
}
