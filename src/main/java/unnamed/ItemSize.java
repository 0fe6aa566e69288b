package unnamed;

/**
 * A grid item's span (GridItemSpan) as its packed value; the line measurer reads it as value,
 * the measured line as width.
 */
public final class ItemSize {
    public final long value;
    public final long width;

    public ItemSize(long value) {
        this.value = value;
        this.width = value;
    }
}
