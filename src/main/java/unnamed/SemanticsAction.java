package unnamed;

/**
 * Compose's ScrollAxisRange: the current scroll value and the maximum of one axis, read through
 * their functions when accessibility asks, not scrolled in reverse.
 */
public final class SemanticsAction {
    public final kotlin.jvm.functions.Function0 value;
    public final kotlin.jvm.functions.Function0 maxValue;
    public final boolean reverseScrolling;

    public SemanticsAction(kotlin.jvm.functions.Function0 value, kotlin.jvm.functions.Function0 maxValue) {
        this.value = value;
        this.maxValue = maxValue;
        this.reverseScrolling = false;
    }
}
