package unnamed;

/** Compose's TextRange as a semantics value: a selection packed as TextRanges packs it. */
public final class SelectionRange {
    public final long range;

    public SelectionRange(long range) {
        this.range = range;
    }

    /** Whether the range selects nothing (start equals end). */
    public static boolean isCollapsed(long range) {
        return TextRanges.start(range) == TextRanges.end(range);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SelectionRange && ((SelectionRange) other).range == range;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(range);
    }
}
