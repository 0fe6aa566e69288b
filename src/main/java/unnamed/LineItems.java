package unnamed;

import java.util.List;

/** The items of one grid line: the index of its first item and each item's span (ItemSize). */
public final class LineItems {
    public final int firstIndex;
    public final List spans;

    public LineItems(int firstIndex, List spans) {
        this.firstIndex = firstIndex;
        this.spans = spans;
    }
}
