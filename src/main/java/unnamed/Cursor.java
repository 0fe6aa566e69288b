package unnamed;

import androidx.compose.runtime.collection.MutableVector;

/**
 * Compose foundation's MutableIntervalList, as the lazy grid content builder calls it: the index
 * where the next interval starts (offset) and the intervals added so far (list, LazyListRange).
 */
public final class Cursor {
    public int offset;
    public final Object list = new MutableVector(new LazyListRange[16], 0);
}
