/*
 * Shares thirty stateless instances, OPCODE_0 to OPCODE_29, one per kind. invoke dispatches on
 * kind and casts the input to the type that kind expects, so a wrong type throws
 * ClassCastException. Several kinds only cast and return Unit. Others pack or unpack two floats in
 * a long, build DeleteSurroundingTextCommand values for word and line deletion, or drive a node's
 * animation timing. Kind 29 and any kind above 28 fall to the default branch.
 */
package unnamed;

import androidx.compose.ui.platform.ComposeView;

import java.util.List;

// Single-argument lambdas; the behaviour is selected by kind.
public final class StateAction extends Lambda implements Function1 {
    public static final ModifierLambda groupRole = new ModifierLambda(15);
    /**
     * Every constant passes 1 as id together with its kind.
     */
    public static final StateAction OPCODE_0 = new StateAction(1, 0);
    public static final StateAction OPCODE_1 = new StateAction(1, 1);
    public static final StateAction OPCODE_2 = new StateAction(1, 2);
    public static final StateAction OPCODE_3 = new StateAction(1, 3);
    public static final StateAction OPCODE_4 = new StateAction(1, 4);
    public static final StateAction OPCODE_5 = new StateAction(1, 5);
    public static final StateAction OPCODE_6 = new StateAction(1, 6);
    public static final StateAction OPCODE_7 = new StateAction(1, 7);
    public static final StateAction OPCODE_8 = new StateAction(1, 8);
    public static final StateAction OPCODE_9 = new StateAction(1, 9);
    public static final StateAction OPCODE_10 = new StateAction(1, 10);
    public static final StateAction OPCODE_11 = new StateAction(1, 11);
    public static final StateAction OPCODE_12 = new StateAction(1, 12);
    public static final StateAction OPCODE_13 = new StateAction(1, 13);
    public static final StateAction OPCODE_14 = new StateAction(1, 14);
    public static final StateAction OPCODE_15 = new StateAction(1, 15);
    public static final StateAction OPCODE_16 = new StateAction(1, 16);
    public static final StateAction OPCODE_17 = new StateAction(1, 17);
    public static final StateAction OPCODE_18 = new StateAction(1, 18);
    public static final StateAction OPCODE_19 = new StateAction(1, 19);
    public static final StateAction OPCODE_20 = new StateAction(1, 20);
    public static final StateAction OPCODE_21 = new StateAction(1, 21);
    public static final StateAction OPCODE_22 = new StateAction(1, 22);
    public static final StateAction OPCODE_23 = new StateAction(1, 23);
    public static final StateAction OPCODE_24 = new StateAction(1, 24);
    public static final StateAction OPCODE_25 = new StateAction(1, 25);
    public static final StateAction OPCODE_26 = new StateAction(1, 26);
    public static final StateAction OPCODE_27 = new StateAction(1, 27);
    public static final StateAction OPCODE_28 = new StateAction(1, 28);
    public static final StateAction OPCODE_29 = new StateAction(1, 29);
    public final int kind;

    public StateAction(int id, int kind) {
        super(id);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object input) {
        int kind = this.kind;
        // result stays null when kinds 16 to 20 find no boundary, so those kinds return null.
        DeleteSurroundingTextCommand result = null;
        boolean flag = false;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                {
                    LayoutNode layout = (LayoutNode) input;
                    // Layout runs only when the node reports that it needs it.
                    if (layout.needsLayout()) {
                        layout.performLayout();
                    }
                    return unit;
                }
            // Kinds 1, 4, 12, 13, 22, 23, 24, 25 and 26 only cast or read their input and return
            // Unit.
            case 1:
                {
                    ActionTarget target = (ActionTarget) input;
                    return unit;
                }
            case 2:
                {
                    ComposeView view = (ComposeView) input;
                    // The composition is disposed only while the view is attached to a window.
                    if (view.isAttachedToWindow()) {
                        view.disposeComposition();
                    }
                    return unit;
                }
            case 3:
                {
                    RangeConsumer consumer = (RangeConsumer) input;
                    ProgressRangeInfo range = ProgressRangeInfo.DEFAULT;
                    RangeEntry[] entries = RangeTable.ENTRIES;
                    RangeKey key = RangeKeys.START_KEY;
                    RangeEntry entry = RangeTable.ENTRIES[1];
                    // The consumer receives START_KEY with the default range.
                    consumer.accept(key, range);
                    return unit;
                }
            case 4:
                {
                    ScrollPosition state = (ScrollPosition) input;
                    return unit;
                }
            case 5:
                return ((TextRangeHolder) input).range;
            case 6:
                {
                    Bounds bounds = ((TextRangeHolder) input).bounds;
                    // The height is bottom minus top. Top 10 and bottom 35 give 25.
                    return bounds.bottom - bounds.top;
                }
            case 7:
                {
                    int intValue = ((Number) input).intValue();
                    return new Pixels(intValue);
                }
            case 8:
                // The result is false only for type 2. Any other type gives !false, which is true.
                return !(((PointerInputChange) input).type == 2 ? true : flag);
            case 9:
                {
                    RangeConsumer consumer = (RangeConsumer) input;
                    RangeEntry[] entries = RangeTable.ENTRIES;
                    // Unit is passed as the value for END_KEY.
                    consumer.accept(RangeKeys.END_KEY, unit);
                    return unit;
                }
            case 10:
                {
                    long packed = ((OffsetMath) input).packedValue;
                    Offset offset;
                    // Clearing both halves' sign bits and comparing with the fixed constant picks
                    // out the UNSPECIFIED offset. Otherwise the high 32 bits are read as x and the
                    // low 32 bits as y.
                    if ((0x7fffffff7fffffffL & packed) != 9205357640488583168L) {
                        float x = Float.intBitsToFloat((int) (packed >> 32));
                        float y = Float.intBitsToFloat((int) (packed & 0xffffffffL));
                        offset = new Offset(x, y);
                    } else {
                        offset = OffsetConstants.UNSPECIFIED;
                    }
                    return offset;
                }
            case 11:
                {
                    Offset offset = (Offset) input;
                    float x = offset.x;
                    float y = offset.y;
                    long xBits = Float.floatToRawIntBits(x);
                    // This is the inverse of kind 10: x goes in the high word and y in the low
                    // word. The mask matters for negative y. -1.0f has bits 0xBF800000, which
                    // sign-extend to 0xFFFFFFFFBF800000, and without the mask the OR would
                    // overwrite all of x's bits.
                    long packed = Float.floatToRawIntBits(y) & 0xffffffffL | xBits << 32;
                    return new OffsetMath(packed);
                }
            case 12:
                {
                    ScrollPosition state = (ScrollPosition) input;
                    return unit;
                }
            case 13:
                {
                    ScrollEvent event = (ScrollEvent) input;
                    return unit;
                }
            case 14:
                {
                    ((Number) input).floatValue();
                    return unit;
                }
            case 15:
                {
                    SelectionState state = (SelectionState) input;
                    long selection = state.selection;
                    int sentinel = SelectionConstants.NONE;
                    // The cursor is the low 32 bits of selection. With cursor 10 and previous
                    // boundary 6, the command deletes 4 characters before and 0 after.
                    int start = (int) (selection & 0xffffffffL) - MeasureHelper.previousWordBoundary((int) (selection & 0xffffffffL), state.buffer.content);
                    return new DeleteSurroundingTextCommand(start, 0);
                }
            case 16:
                {
                    SelectionState state = (SelectionState) input;
                    String text = state.buffer.content;
                    long selection = state.selection;
                    int sentinel = SelectionConstants.NONE;
                    int index = MeasureHelper.nextWordBoundary((int) (selection & 0xffffffffL), text);
                    // -1 means no next boundary, so null is returned. With cursor 3 and boundary
                    // 8, the command is (0, 5).
                    if (index != -1) {
                        int start = index - (int) (state.selection & 0xffffffffL);
                        result = new DeleteSurroundingTextCommand(0, start);
                    }
                    return result;
                }
            case 17:
                {
                    SelectionState state = (SelectionState) input;
                    Number number = state.wordStart();
                    // Kinds 17 to 20 share one pattern. A start position deletes before the cursor
                    // by cursor minus start. An end position deletes after it by end minus cursor.
                    // A null position gives null.
                    if (number != null) {
                        int intValue = number.intValue();
                        long selection = state.selection;
                        int sentinel = SelectionConstants.NONE;
                        result = new DeleteSurroundingTextCommand((int) (selection & 0xffffffffL) - intValue, 0);
                    }
                    return result;
                }
            case 18:
                {
                    SelectionState state = (SelectionState) input;
                    Number number = state.wordEnd();
                    if (number != null) {
                        int intValue = number.intValue();
                        long selection = state.selection;
                        int sentinel = SelectionConstants.NONE;
                        result = new DeleteSurroundingTextCommand(0, intValue - (int) (selection & 0xffffffffL));
                    }
                    return result;
                }
            case 19:
                {
                    SelectionState state = (SelectionState) input;
                    Number number = state.lineStart();
                    if (number != null) {
                        int intValue = number.intValue();
                        long selection = state.selection;
                        int sentinel = SelectionConstants.NONE;
                        result = new DeleteSurroundingTextCommand((int) (selection & 0xffffffffL) - intValue, 0);
                    }
                    return result;
                }
            case 20:
                {
                    SelectionState state = (SelectionState) input;
                    Number number = state.lineEnd();
                    if (number != null) {
                        int intValue = number.intValue();
                        long selection = state.selection;
                        int sentinel = SelectionConstants.NONE;
                        result = new DeleteSurroundingTextCommand(0, intValue - (int) (selection & 0xffffffffL));
                    }
                    return result;
                }
            case 21:
                {
                    List list = (List) input;
                    Object defaultValue = AxisOffset.DEFAULT;
                    // list[1] must be a Boolean, true meaning Vertical and false Horizontal.
                    // list[0] must be a Float amount. A null entry throws at getClass.
                    Object flagValue = list.get(1);
                    flagValue.getClass();
                    Axis axis = ((Boolean) flagValue).booleanValue() ? Axis.Vertical : Axis.Horizontal;
                    Object amountValue = list.get(0);
                    amountValue.getClass();
                    float floatValue = (Float) amountValue;
                    return new AxisOffset(axis, floatValue);
                }
            case 22:
                {
                    Edit edit = (Edit) input;
                    return unit;
                }
            case 23:
                {
                    List list = (List) input;
                    return unit;
                }
            case 24:
                {
                    int value = ((IntHolder) input).value;
                    return unit;
                }
            case 25:
                {
                    List list = (List) input;
                    return unit;
                }
            case 26:
                {
                    int value = ((IntHolder) input).value;
                    return unit;
                }
            case 27:
                {
                    ((ConditionSupplier) input).evaluate();
                    return unit;
                }
            case 28:
                {
                    AnimatedNode node = (AnimatedNode) input;
                    // The node is scheduled with this same instance as the callback. The frame
                    // time is compared before and after, so nothing else happens when it is
                    // unchanged.
                    long previousTime = node.frameTime;
                    ((Scheduler) SchedulerHolder.instance.getValue()).schedule(node, OPCODE_28, node.priority);
                    long currentTime = node.frameTime;
                    if (previousTime != currentTime) {
                        AnimationState state = node.animationState;
                        if (state != null) {
                            // If progress is already past the new frame time, the animation
                            // finishes. Otherwise the new time becomes the duration.
                            if (state.progressNanos > currentTime) {
                                node.finishAnimation();
                            } else {
                                state.durationNanos = currentTime;
                                if (state.animationSpec == null) {
                                    // With startValue.valueAt(0) = 0.25 and frameTime 400, this is
                                    // round(0.75 * 400) = 300.
                                    state.animationSpecDuration = MathUtils.roundToLong((1.0 - state.startValue.valueAt(0)) * node.frameTime);
                                }
                            }
                        } else if (currentTime != 0L) {
                            node.startAnimation();
                        }
                    }
                    return unit;
                }
            default:
                {
                    // Unpacks like kind 10 but with no check for the unspecified constant, so
                    // every packed value becomes a concrete Offset.
                    long packed = ((PackedOffset) input).packed;
                    float x = Float.intBitsToFloat((int) (packed >> 32));
                    float y = Float.intBitsToFloat((int) (packed & 0xffffffffL));
                    return new Offset(x, y);
                }
        }
    }
}
