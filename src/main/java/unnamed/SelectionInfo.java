package unnamed;

/** The one selectable text of a single selection layout: the raw offsets of its start and end handles. */
public final class SelectionInfo {
    public final int startOffset;
    public final int endOffset;

    public SelectionInfo(int startOffset, int endOffset) {
        this.startOffset = startOffset;
        this.endOffset = endOffset;
    }

    @Override
    public String toString() {
        return "SelectionInfo(range=(" + startOffset + "-" + endOffset + "))";
    }
}
