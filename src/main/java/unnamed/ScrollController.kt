/*
 * Turns packed two-float offsets into single-axis scroll deltas for a scrollable state. It also
 * routes each delta through the nested scroll parent before and after the local scroll. Extension
 * helpers flip sign for reversed layouts and pick the horizontal or vertical half of a packed
 * Long. dispatchScroll chains these conversions, while animateScrollBy and settleFling run their
 * work inside anchorState's scroll with a priority.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation
import kotlin.jvm.internal.Ref

public class ScrollController(
    public var anchorState: StateHolder,
    public var scrollSpec: OverscrollHandler?,
    public var scope: FlingHandler,
    public var orientation: Orientation,
    public var isReversed: Boolean,
    public var dragHandler: NestedScrollDispatch,
    public val flingSpec: ScrollChangeNotifier,
) {
    public var isAnimating: Boolean = false
    public var pendingCount: Int = 1
    public var outerScope: AxisScrollScope = ScrollDefaults.noOpScope
    public val nestedScrollConnection: NestedScrollBridge = NestedScrollBridge(this)
    public val overscrollScroll: ScrollCallback = ScrollCallback(0, this)

    public suspend fun animateScrollBy(delta: Long): PackedVelocity {
        // The remaining delta lives in a ref handed to FlingBlock, and whatever it holds after the
        // scroll is returned as the unconsumed amount.
        val remaining = Ref.LongRef()
        remaining.element = delta
        isAnimating = true
        try {
            scrollWithPriority(ScrollPriority.Default, FlingBlock(this, remaining, delta))
        } finally {
            isAnimating = false
        }
        return PackedVelocity(remaining.element)
    }

    public suspend fun settleFling(velocity: Long, isVelocity: Boolean) {
        // When the flag is true, no fling is started at all.
        if (isVelocity) {
            return
        }
        val axisVelocity = PackedVelocity.copyMasked(
            velocity,
            0.0f,
            0.0f,
            if (orientation == Orientation.Horizontal) 1 else 2
        )
        val performFling = FlingStep(this)
        val overscroll = scrollSpec
        // Overscroll only takes part in the fling while content can still scroll.
        if (overscroll != null && (anchorState.canScrollForward() || anchorState.canScrollBackward())) {
            overscroll.applyToFling(axisVelocity, performFling)
        } else {
            FlingStep(this).invoke(axisVelocity)
        }
    }

    public suspend fun scrollWithPriority(priority: ScrollPriority, block: suspend (Any?) -> Unit) {
        anchorState.scroll(priority, ScopedBlock(this, block, 16))
    }

    /**
     * When isReversed is set, the sign is flipped, so 3.0f becomes -3.0f; otherwise the value is
     * returned unchanged.
     */
    public fun Float.toDirectionalDelta(): Float = if (isReversed) {
        this * -1.0f
    } else {
        this
    }

    public fun Long.orientDelta(): Long = if (isReversed) {
        PointOffset.times(-1.0f, this)
    } else {
        this
    }

    /**
     * Horizontal reads the high 32 bits as float bits, and vertical reads the low 32; a Long with
     * 1.0f in its high half gives 1.0f horizontally.
     */
    public fun Long.toFloatOffset(): Float = Float.fromBits(
        ((if (orientation == Orientation.Horizontal) {
            this shr 32
        } else {
            this and 0xFFFFFFFFL
        }).toInt()),
    )

    public fun Float.fromFloatOffset(): Long {
        // Because -0.0f == 0.0f in Kotlin, both zeros map to 0L here.
        if (this == 0.0f) {
            return 0L
        }
        // The float's bits go into the axis half and zero bits into the other; 1.0f horizontally
        // becomes 0x3F800000 in the high half with zero below.
        return if (orientation == Orientation.Horizontal) {
            ((this.toRawBits().toLong() shl 32) or (0.0f.toRawBits().toLong() and 0xFFFFFFFFL))
        } else {
            val zeroBits = 0.0f.toRawBits().toLong()
            ((this.toRawBits().toLong() and 0xFFFFFFFFL) or (zeroBits shl 32))
        }
    }

    public companion object {
        /**
         * Offers the delta to the nested scroll parent first, scrolls the rest along this
         * axis, then offers what is left to the parent again; returns the total consumed.
         */
        @JvmStatic
        public fun dispatchScroll(
            scrollController: ScrollController,
            axisScope: AxisScrollScope,
            delta: Long,
            source: Int,
        ): Long = with(scrollController) {
            val preParent = dragHandler.node
            // Only an attached handler node yields a parent, otherwise the parent's share is 0.
            val preNode = if (preParent != null && preParent.isAttached) {
                NodeTree.nearestAncestor(preParent) as NestedScrollNode?
            } else {
                null
            }
            val preConsumed = if (preNode != null) preNode.onPreScroll(source, delta) else 0L
            val available = PointOffset.minus(delta, preConsumed)
            // The axis component is reversed into content direction, scrolled, and the consumed
            // float is packed back and reversed again, so consumed is in the caller's direction.
            val consumed = axisScope.scrollBy(
                PointOffset.copyMasked(
                    available,
                    0.0f,
                    if (orientation == Orientation.Horizontal) 1 else 2
                ).orientDelta().toFloatOffset()
            ).fromFloatOffset().orientDelta()
            val leftover = PointOffset.minus(available, consumed)
            // The parent is looked up again after the local scroll instead of reusing the earlier
            // result.
            val postParent = dragHandler.node
            val postNode = if (postParent != null && postParent.isAttached) {
                NodeTree.nearestAncestor(postParent) as NestedScrollNode?
            } else {
                null
            }
            val postConsumed = if (postNode != null) postNode.onPostScroll(consumed, source, leftover) else 0L
            // The total consumed is the sum of the pre-scroll, local and post-scroll amounts.
            PointOffset.plus(PointOffset.plus(preConsumed, consumed), postConsumed)
        }
    }
}
