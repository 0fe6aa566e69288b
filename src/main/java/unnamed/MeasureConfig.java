/*
 * Holds one line of items, identified by index, and places them along the cross axis using
 * per-item spans and a table of slot sizes.
 */
package unnamed;

import java.util.List;

public final class MeasureConfig
{
    public final int index;

    public final LayoutItem[] items;

    public final SizeTable slots;

    public final List spans;

    public final boolean vertical;

    public final int spacing;

    public final int mainAxisSize;

    public final int mainAxisSizeWithSpacing;

    public MeasureConfig(final int index, final LayoutItem[] items, final SizeTable slots, final List spans, final boolean vertical, final int spacing)
    {
        this.index = index;
        this.items = items;
        this.slots = slots;
        this.spans = spans;
        this.vertical = vertical;
        this.spacing = spacing;
        // The line's main-axis size is its largest item's, or 0 with no items; spacing that drives
        // the sum below zero clamps it to 0, so items of 40 and 60 with spacing 8 give 60 and 68.
        int max = 0;
        for (final LayoutItem layoutItem : items)
        {
            max = Math.max(max, layoutItem.mainAxisSize);
        }
        this.mainAxisSize = max;
        final int f = this.mainAxisSize + this.spacing;
        int h = 0;
        if (f >= 0)
        {
            h = f;
        }
        this.mainAxisSizeWithSpacing = h;
    }

    public final LayoutItem[] positionItems(final int offset, final int layoutWidth, final int layoutHeight)
    {
        final LayoutItem[] b = this.items;
        int itemIndex = 0;
        int column = 0;
        for (final LayoutItem layoutItem : b)
        {
            final int next = itemIndex + 1;
            // spans is read in step with items, so it needs at least as many entries, and each
            // start column must index slots.sizes; spans of 1, 2 and 1 start items at columns 0, 1
            // and 3.
            final int span = (int) ((ItemSize) this.spans.get(itemIndex)).width;
            final int slot = this.slots.sizes[column];
            final int a = this.index;
            final boolean e = this.vertical;
            // Vertical lines pass index then column as the last two arguments, horizontal lines
            // column then index.
            layoutItem.position(offset, slot, layoutWidth, layoutHeight, e ? a : column, e ? column : a);
            column += span;
            itemIndex = next;
        }
        return b;
    }
}
