package unnamed;

import androidx.compose.runtime.collection.MutableVector;

/**
 * Compose foundation's MutableIntervalList, as the lazy layouts call it: the index where the next
 * interval starts (offset) and the intervals added so far (list, LazyListRange, in order).
 */
public final class Cursor {
    public int offset;
    public final Object list = new MutableVector(new LazyListRange[16], 0);

    /**
     * The interval that holds the item at the global index, found by binary search over the
     * intervals' start indices.
     */
    public LazyListRange intervalAt(int index) {
        MutableVector intervals = (MutableVector) this.list;
        Object[] ranges = intervals.getContent();
        int low = 0;
        int high = intervals.getSize() - 1;
        while (low < high) {
            int middle = (low + high + 1) >>> 1;
            if (((LazyListRange) ranges[middle]).startIndex <= index) {
                low = middle;
            } else {
                high = middle - 1;
            }
        }
        return (LazyListRange) ranges[low];
    }
}
