package unnamed;

import androidx.compose.foundation.gestures.PressGestureScope;
import androidx.compose.foundation.interaction.PressInteraction;
import androidx.compose.ui.geometry.Offset;

/**
 * The click node's press gesture (onPress of the tap detector): while clicks are enabled and the
 * node has an interaction source, emits a press at the pointer's position, waits for the pointer to
 * go up, then emits its release, or its cancel when the gesture was cancelled. The variant is the
 * lambda's case number; copies keep it.
 */
public final class PressHandler extends SuspendLambda implements kotlin.jvm.functions.Function3<PressGestureScope, Offset, Object, Object> {
    public final ClickableNodeBase node;
    public final int variant;
    public PressGestureScope scope;
    public Offset offset;
    public PressInteraction.Press press;
    public int label;

    public PressHandler(ClickableNodeBase node, Object completion, int variant) {
        super(3, completion);
        this.node = node;
        this.variant = variant;
    }

    @Override
    public Object invoke(PressGestureScope scope, Offset offset, Object completion) {
        PressHandler copy = new PressHandler(node, completion, variant);
        copy.scope = scope;
        copy.offset = offset;
        return copy.invokeSuspend(UnitObject.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (label) {
            case 0: {
                CoroutineBridge.throwOnFailure(result);
                g91 source = node.flow;
                if (!node.clickEnabled || source == null) {
                    return UnitObject.INSTANCE;
                }
                press = pressAt(offset);
                label = 1;
                if (source.emit(press, this) == suspended) {
                    return suspended;
                }
                // fall through: pressed
            }
            case 1: {
                CoroutineBridge.throwOnFailure(result);
                label = 2;
                result = scope.tryAwaitRelease(this);
                if (result == suspended) {
                    return suspended;
                }
                // fall through with the release result
            }
            case 2: {
                CoroutineBridge.throwOnFailure(result);
                boolean released = (Boolean) result;
                label = 3;
                PressInteraction end = released ? new PressInteraction.Release(press) : new PressInteraction.Cancel(press);
                g91 source = node.flow;
                if (source != null && source.emit(end, this) == suspended) {
                    return suspended;
                }
                break;
            }
            case 3:
                CoroutineBridge.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return UnitObject.INSTANCE;
    }

    /**
     * A press at offset. Offset is a value class boxed over a long and Press takes that long, through
     * constructors Java source can't name, so both are reached reflectively.
     */
    private static PressInteraction.Press pressAt(Offset offset) {
        try {
            long packed = (Long) Offset.class.getMethod("unbox-impl").invoke(offset);
            return PressInteraction.Press.class.getConstructor(long.class, kotlin.jvm.internal.DefaultConstructorMarker.class)
                    .newInstance(packed, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
