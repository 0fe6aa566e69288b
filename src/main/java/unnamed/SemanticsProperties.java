package unnamed;

/** Compose's SemanticsProperties keys of a scrollable container's scroll range, one per axis. */
public abstract class SemanticsProperties {
    public static final SemanticsPropertyKey horizontalRange = new SemanticsPropertyKey("HorizontalScrollAxisRange");
    public static final SemanticsPropertyKey verticalRange = new SemanticsPropertyKey("VerticalScrollAxisRange");
}
