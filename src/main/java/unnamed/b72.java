package unnamed;

import java.util.Iterator;

/**
 * The windowing of an iterator into lists of two (the home menu's rows: chunked(2)), the block
 * Kotlin's windowedIterator runs; dh0.G turns it into the iterator of windows.
 */
public final class b72 {
    public final Iterator<?> source;
    public final int size;

    public b72(Iterator<?> source, Object continuation) {
        this.source = source;
        this.size = 2;
    }

    /** The iterator of consecutive windows of size elements, the last one possibly shorter. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Iterator<java.util.List<Object>> windows() {
        return (Iterator) kotlin.collections.SlidingWindowKt.windowedIterator((Iterator) source, size, size, true, false);
    }
}
