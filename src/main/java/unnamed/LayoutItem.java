package unnamed;

/**
 * A measured item of a lazy grid line: its size (packed: width in the high 32 bits, height in the
 * low 32) and main-axis size; position() places it in its line and records where it went.
 */
public class LayoutItem {
    public final long size;
    public final int mainAxisSize;
    public int mainAxisOffset;
    public int crossAxisOffset;
    public int row;
    public int column;

    public LayoutItem(long size, int mainAxisSize) {
        this.size = size;
        this.mainAxisSize = mainAxisSize;
    }

    /** Places the item at mainAxisOffset within its line and crossAxisOffset across, in the given cell. */
    public void position(int mainAxisOffset, int crossAxisOffset, int layoutWidth, int layoutHeight, int row, int column) {
        this.mainAxisOffset = mainAxisOffset;
        this.crossAxisOffset = crossAxisOffset;
        this.row = row;
        this.column = column;
    }
}
