package unnamed;

/**
 * A laid-out text range: the range itself and its bounds on screen.
 */
public final class TextRangeHolder {
    public final Object range;
    public final Bounds bounds;

    public TextRangeHolder(Object range, Bounds bounds) {
        this.range = range;
        this.bounds = bounds;
    }
}
