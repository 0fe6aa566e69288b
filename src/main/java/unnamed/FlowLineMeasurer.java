/*
 * Builds the layout items for one line: measureLine asks the LineSource for the line's first item
 * index and its spans, walks the spans while accumulating a slot offset, and asks ItemFactory for
 * each item. Each item gets fixed cross-axis constraints from itemConstraints, which reads slot
 * positions and sizes from the shared SizeTable. The orientation flag decides which axis is fixed.
 * The items, spans and spacing chosen for the line are returned together in a MeasureConfig.
 */
package unnamed;

public final class FlowLineMeasurer {
   /**
    * Holds the same value as isVertical; measureLine hands this copy to MeasureConfig while
    * itemConstraints reads isVertical.
    */
   public final boolean vertical;
   /**
    * Same table as sizeTable; it is only passed along to MeasureConfig.
    */
   public final SizeTable slotTable;
   public final boolean isVertical;
   public final SizeTable sizeTable;
   public final int itemCount;
   public final int spacing;
   public final ItemFactory itemFactory;
   public final LineSource lineSource;

   public FlowLineMeasurer(boolean isVertical, SizeTable sizeTable, int itemCount, int spacing, ItemFactory itemFactory, LineSource lineSource) {
      super();
      this.vertical = isVertical;
      this.slotTable = sizeTable;
      this.isVertical = isVertical;
      this.sizeTable = sizeTable;
      this.itemCount = itemCount;
      this.spacing = spacing;
      this.itemFactory = itemFactory;
      this.lineSource = lineSource;
   }

   public final MeasureConfig measureLine(int lineIndex) {
      LineItems lineItems = this.lineSource.getLine(lineIndex);
      int localFirst = lineItems.firstIndex;
      int count = lineItems.spans.size();
      // The last line gets no trailing spacing.
      int commonSpacing = (count != 0 && localFirst + count != this.itemCount) ? this.spacing : 0;
      LayoutItem[] items = new LayoutItem[count];
      int offset = 0;
      int localIndex = 0;
      while (localIndex < count) {
         // Each span's value is its slot count, narrowed from long to int. The offset is the slot
         // where this item starts, so spans [1, 2] give offsets 0 and 1, and the second item
         // covers slots 1 and 2.
         long size = ((ItemSize) lineItems.spans.get(localIndex)).value;
         int mainSize = (int) size;
         long cons = this.itemConstraints(offset, mainSize);
         LayoutItem item = this.itemFactory.create(localFirst + localIndex, offset, mainSize, cons, commonSpacing);
         offset += mainSize;
         items[localIndex] = item;

         ++localIndex;
      }

      return new MeasureConfig(lineIndex, items, this.slotTable, lineItems.spans, this.vertical, commonSpacing);
   }

   // Cross-axis size covered by `span` slots starting at `start`, as fixed constraints.
   public final long itemConstraints(int start, int span) {
      // Expects start and start + span - 1 to be valid indices into both arrays; otherwise the
      // array access throws ArrayIndexOutOfBoundsException.
      SizeTable table = this.sizeTable;
      int[] sizes = table.sizes;
      int safeMain;
      if (span == 1) {
         safeMain = sizes[start];
      } else {
         // A multi-slot span measures from the start of its first slot to the end of its last, so
         // gaps between slots are included. Example: positions [0, 110, 220], sizes [100, 100,
         // 100], start 1, span 2 gives end 2 and 220 + 100 - 110 = 210.
         int end = span + start - 1;
         int[] positions = table.positions;
         safeMain = positions[end] + sizes[end] - positions[start];
      }

      // A negative result, which happens when positions[end] lies before positions[start], is
      // clamped to 0.
      if (safeMain < 0) {
         safeMain = 0;
      }

      // The span size becomes both bounds of one axis (the width, per the message, when vertical),
      // while the other axis runs from 0 to Integer.MAX_VALUE.
      if (this.isVertical) {
         if (safeMain < 0) {
            ArgumentErrors.raise("width must be >= 0");
         }

         return ConstraintsFactory.of(safeMain, safeMain, 0, Integer.MAX_VALUE);
      }

      if (safeMain < 0) {
         ArgumentErrors.raise("height must be >= 0");
      }

      return ConstraintsFactory.of(0, Integer.MAX_VALUE, safeMain, safeMain);
   }
}
