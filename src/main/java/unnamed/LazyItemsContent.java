package unnamed;

/** The content of a lazy layout: its items as intervals (LazyListRange) in order. */
public final class LazyItemsContent {
    public final Cursor intervals = new Cursor();
}
