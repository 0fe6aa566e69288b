package unnamed;

/** One interval of lazy items: its first global index, its item count and its item block. */
public final class LazyListRange {
    public final int startIndex;
    public final int size;
    public final ItemWrapper items;

    public LazyListRange(int startIndex, int size, ItemWrapper items) {
        this.startIndex = startIndex;
        this.size = size;
        this.items = items;
    }
}
