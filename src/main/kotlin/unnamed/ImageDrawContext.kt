package unnamed

import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * A draw scope as the copied draw lambdas call it: its centre as a packed offset, its draw state,
 * and render, which draws a layer's image at its alpha through the options' colour filter.
 */
class ImageDrawContext(private val scope: DrawScope) {
    @JvmField
    val drawState = DrawState(scope.drawContext)

    fun getCenter(): Long = DrawState.pack(scope.center.x, scope.center.y)

    fun render(target: RenderTarget, options: RenderOptions2) {
        val image = target.image ?: return
        scope.drawImage(image, alpha = target.alpha, colorFilter = options.colorFilter)
    }
}
