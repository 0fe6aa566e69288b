/*
 * Builds a list of contiguous item ranges. The constructor hands the builder to its init callback,
 * and each items call appends a range that starts at the cursor's running offset.
 */
package unnamed;

import androidx.compose.runtime.collection.MutableVector;

public final class ChunkedBuilder {
    public final LineSource source = new LineSource(this);
    public final Cursor cursor = new Cursor();

    public ChunkedBuilder(Converter init) {
        init.invoke(this);
    }

    public final void items(int i, Converter converter, Converter converter2, ComposableWrapper contentType) {
        ItemWrapper itemWrapper = new ItemWrapper(converter, SnapshotPolicy.DEFAULT_POLICY, converter2, contentType, 5);
        Cursor cursor = this.cursor;
        if (i < 0) {
            ArgumentErrors.raise("size should be >=0");
        }
        if (i == 0) {
            return;
        }
        // Adding 3 items at offset 5 records a range starting at 5 and moves the offset to 8. A
        // count of 0 returns above without adding anything.
        LazyListRange range = new LazyListRange(cursor.offset, i, itemWrapper);
        cursor.offset += i;
        ((MutableVector) cursor.list).add(range);
    }
}
