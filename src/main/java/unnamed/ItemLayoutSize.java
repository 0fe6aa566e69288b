package unnamed;

/**
 * The launcher grid's measures (pixels) as MiscHelpersKt.computeGridLayout works them out: cell
 * (column) width, side and top/bottom padding, offset of the first column, number of columns.
 * GridLayoutInfo (VIRT) is the same thing under the name computeGridLayout returns.
 */
public class ItemLayoutSize {
    public final float columnWidth;
    public final float horizontalPadding;
    public final float verticalPadding;
    public final float startOffset;
    public final int columns;

    public ItemLayoutSize(float columnWidth, float horizontalPadding, float verticalPadding, float startOffset, int columns) {
        this.columnWidth = columnWidth;
        this.horizontalPadding = horizontalPadding;
        this.verticalPadding = verticalPadding;
        this.startOffset = startOffset;
        this.columns = columns;
    }

    @Override
    public String toString() {
        return "ItemLayoutSize(columnWidth=" + columnWidth + ", horizontalPadding=" + horizontalPadding + ", verticalPadding="
                + verticalPadding + ", startOffset=" + startOffset + ", columns=" + columns + ")";
    }
}
