package unnamed;

/** The cross-axis slots of a lazy grid (LazyGridSlots): each slot's size and its position. */
public final class SizeTable {
    public final int[] sizes;
    public final int[] positions;

    public SizeTable(int[] sizes, int[] positions) {
        this.sizes = sizes;
        this.positions = positions;
    }
}
