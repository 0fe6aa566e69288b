/*
 * Adapts several kinds of flow collection to a single FlowCollector, and the constant stateId
 * picks which handler runs for every emitted value. The two secondary constructors set up state 0,
 * which forwards only changed values, and state 1, which captures the first value matching a
 * predicate. States 2 to 4 are reached through the primary constructor. In those states, scope and
 * target hold, respectively, a focus list and a boolean cell, a ripple node and a coroutine scope,
 * or an animatable and a coroutine scope. Each handler casts scope and target to the types it
 * expects, so a mismatched construction fails with a ClassCastException on the first emission.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

@Suppress("UNCHECKED_CAST")
public class CollectorSlot(
    public val stateId: Int,
    public val scope: Any?,
    public val target: Any?,
) : FlowCollector<Any?> {

    public constructor(source: DistinctSource, previous: Ref.ObjectRef<Any?>, downstream: FlowCollector<Any?>) :
        this(0, previous, downstream)

    public constructor(predicate: suspend (Any?) -> Boolean, found: Ref.ObjectRef<Any?>) :
        this(1, found, predicate)

    /**
     * Any stateId other than 0 to 3 falls through to the offset handler.
     */
    override suspend fun emit(value: Any?) {
        when (stateId) {
            0 -> emitFirst(value)
            1 -> emitSecond(value)
            2 -> emitThird(value)
            3 -> emitFourth(value)
            else -> emitFifth(value)
        }
    }

    /** Forwards the value only when it differs from the previous one. */
    private suspend fun emitFirst(value: Any?) {
        val previous = scope as Ref.ObjectRef<Any?>
        val last = previous.element
        // The unset marker makes the very first value always pass, even if it equals what a later
        // value would compare against.
        if (last === FlowMarkers.unset || last != value) {
            previous.element = value
            (target as FlowCollector<Any?>).emit(value)
        }
    }

    /** Stores the first value that matches the predicate and aborts the collection. */
    private suspend fun emitSecond(value: Any?) {
        // The predicate runs once per value, and non-matching values are simply dropped.
        if ((target as suspend (Any?) -> Boolean).invoke(value)) {
            (scope as Ref.ObjectRef<Any?>).element = value
            // Throwing stops upstream emission, and the matched value has already been stored in
            // the shared ref for the caller to read.
            throw CollectionAbortedException(this)
        }
    }

    private fun emitThird(value: Any?) {
        val interaction = value as UiInteraction
        val activeInteractions = scope as ArrayList<UiInteraction>
        // Focus state is true while at least one gained focus has no matching loss; a loss removes
        // its own start event, not the loss itself.
        if (interaction is FocusGained) {
            activeInteractions.add(interaction)
        } else if (interaction is FocusLost) {
            activeInteractions.remove(interaction.focus)
        }
        (target as ValueCell).value = !activeInteractions.isEmpty()
    }

    private fun emitFourth(value: Any?) {
        val interaction = value as UiInteraction
        val node = scope as RippleIndicationNode
        // Presses are handled separately from the highlight layer; until the node knows its size,
        // they are queued in pendingInteractions instead.
        if (interaction is PressEvent) {
            if (node.hasSize) {
                node.addRipple(interaction)
            } else {
                node.pendingInteractions.add(interaction)
            }
            return
        }
        val coroutineScope = target as CoroutineScope
        var layer = node.highlightLayer
        var targetAlpha = 0.0f
        // The highlight layer is created lazily on the first non-press interaction, starting at
        // alpha 0, and the node's draw is invalidated as it is attached.
        if (layer == null) {
            val bounded = node.bounded
            val alphaSource = node.rippleAlpha
            layer = HighlightLayer()
            layer.bounded = bounded
            layer.alphaSource = alphaSource
            layer.animatedAlpha = AnimatedValue(0.0f, FloatConverters.floatConverter, 0.01f)
            layer.interactions = ArrayList<UiInteraction>()
            DrawInvalidation.invalidateDraw(node)
            node.highlightLayer = layer
        }
        val interactions = layer.interactions as ArrayList<UiInteraction>
        val isHover = interaction is HoverEntered
        if (isHover) {
            interactions.add(interaction)
        } else if (interaction is HoverExited) {
            interactions.remove(interaction.enter)
        } else if (interaction is FocusGained) {
            interactions.add(interaction)
        } else if (interaction is FocusLost) {
            interactions.remove(interaction.focus)
        } else if (interaction is DragStarted) {
            interactions.add(interaction)
        } else if (interaction is DragStopped) {
            interactions.remove(interaction.start)
        } else {
            // Any other interaction kind leaves the layer and its animation untouched.
            if (interaction !is DragCancelled) {
                return
            }
            interactions.remove(interaction.start)
        }
        val newest = interactions.lastOrNull()
        // An animation is launched only when the most recent active interaction changes, so a
        // repeated add or remove that keeps the same newest entry does nothing.
        if ((layer.currentInteraction as UiInteraction?) != newest) {
            if (newest != null) {
                (layer.alphaSource as AlphaSource).read()
                // Target alpha is chosen by the incoming interaction, while the tween spec is
                // chosen by the newest remaining one.
                if (isHover) {
                    targetAlpha = 0.08f
                } else if (interaction is FocusGained) {
                    targetAlpha = 0.1f
                } else if (interaction is DragStarted) {
                    targetAlpha = 0.16f
                }
                var spec: TweenTiming = AnimationSpecs.defaultTween
                if (newest !is HoverEntered) {
                    if (newest is FocusGained) {
                        spec = TweenTiming(45, 0, Easings.linear)
                    } else if (newest is DragStarted) {
                        spec = TweenTiming(45, 0, Easings.linear)
                    }
                }
                coroutineScope.launch(block = FadeInLayer(layer, targetAlpha, spec))
            } else {
                // With nothing left active, the fade-out spec is picked from the interaction that
                // was showing.
                val previous = layer.currentInteraction as UiInteraction?
                var spec: TweenTiming = AnimationSpecs.defaultTween
                if (previous !is HoverEntered && previous !is FocusGained && previous is DragStarted) {
                    spec = TweenTiming(150, 0, Easings.linear)
                }
                coroutineScope.launch(block = LayerAnimation(layer, spec, 23))
            }
            // This is recorded after launching, so the next comparison sees the interaction now on
            // display.
            layer.currentInteraction = newest
        }
    }

    /** Animates towards a new vertical position, or snaps when either position is unspecified. */
    private suspend fun emitFifth(value: Any?) {
        val targetOffset = (value as PointOffset).packedValue
        val animatable = scope as AnimatedValue
        // The low 32 bits of both packed offsets are compared as floats; the animation is launched
        // only when both positions pass the mask check and these coordinates differ, otherwise the
        // value is snapped.
        if (((animatable.currentValue() as PointOffset).packedValue and 0x7fffffff7fffffffL) != 9205357640488583168L &&
            (targetOffset and 0x7fffffff7fffffffL) != 9205357640488583168L &&
            Float.fromBits(((animatable.currentValue() as PointOffset).packedValue and 0xffffffffL).toInt()) !=
            Float.fromBits((targetOffset and 0xffffffffL).toInt())
        ) {
            (target as CoroutineScope).launch(block = OffsetAnimation(animatable, targetOffset, 0))
        } else {
            animatable.snapTo(PointOffset(targetOffset))
        }
    }
}
