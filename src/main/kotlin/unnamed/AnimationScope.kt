package unnamed

import androidx.compose.ui.graphics.drawscope.ContentDrawScope

/**
 * The content draw scope of a draw-with-content modifier, as the copied draw lambdas call it:
 * prepare() draws the node's own content, context draws on top of it.
 */
class AnimationScope(private val scope: ContentDrawScope) {
    @JvmField
    val context = ImageDrawContext(scope)

    fun prepare() = scope.drawContent()
}
