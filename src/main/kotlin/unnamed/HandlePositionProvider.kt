package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider
import kotlin.math.roundToInt

/**
 * Places the cursor handle's popup (CardScaffold.show): the popup's alignment point lies on the
 * handle position, which the ShadowSpec gives relative to the anchor layout.
 */
class HandlePositionProvider(private val handle: ShadowSpec, private val alignment: Alignment) : PopupPositionProvider {
    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize
    ): IntOffset {
        val packed = handle.provide()
        val x = Float.fromBits((packed ushr 32).toInt())
        val y = Float.fromBits(packed.toInt())
        val point = IntOffset(anchorBounds.left + x.roundToInt(), anchorBounds.top + y.roundToInt())
        // The popup's own offset from that point: for the top centre, half its width to the left.
        return point + alignment.align(popupContentSize, IntSize.Zero, layoutDirection)
    }
}
