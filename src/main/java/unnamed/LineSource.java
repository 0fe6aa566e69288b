package unnamed;

import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;
import androidx.compose.foundation.lazy.grid.LazyGridSpanKt;
import androidx.compose.runtime.collection.MutableVector;
import java.util.ArrayList;

/**
 * The lazy grid's span layout provider: splits the items of a grid content builder into lines of
 * slotsPerLine slots and gives the items of a line, the first item's index and their spans. It is
 * also the scope the span functions see.
 */
public final class LineSource implements LazyGridItemSpanScope {
    public final ChunkedBuilder content;
    public int slotsPerLine = 1;
    private int freeSlots;

    public LineSource(ChunkedBuilder content) {
        this.content = content;
    }

    @Override
    public int getMaxCurrentLineSpan() {
        return this.freeSlots;
    }

    @Override
    public int getMaxLineSpan() {
        return this.slotsPerLine;
    }

    /**
     * Walks the items from the first one: an item whose span does not fit in what is left of the
     * current line starts the next line. A line past the last item has no items.
     */
    public LineItems getLine(int lineIndex) {
        MutableVector intervals = (MutableVector) this.content.cursor.list;
        Object[] ranges = intervals.getContent();
        int line = 0;
        int firstIndex = 0;
        int index = 0;
        ArrayList spans = new ArrayList();
        this.freeSlots = this.slotsPerLine;
        for (int n = 0; n < intervals.getSize(); n++) {
            LazyListRange range = (LazyListRange) ranges[n];
            kotlin.jvm.functions.Function2 spanOf = (kotlin.jvm.functions.Function2) range.items.span;
            for (int local = 0; local < range.size; local++, index++) {
                long packed = ((Number) spanOf.invoke(this, local)).longValue();
                // The low 32 bits hold the slot count; it is kept within one line.
                int slots = Math.max(1, Math.min((int) packed, this.slotsPerLine));
                if (slots > this.freeSlots) {
                    if (line == lineIndex) {
                        return new LineItems(firstIndex, spans);
                    }
                    line++;
                    firstIndex = index;
                    spans = new ArrayList();
                    this.freeSlots = this.slotsPerLine;
                }
                spans.add(new ItemSize(LazyGridSpanKt.GridItemSpan(slots)));
                this.freeSlots -= slots;
            }
        }
        return line == lineIndex ? new LineItems(firstIndex, spans) : new LineItems(index, new ArrayList());
    }
}
