/*
 * Places content relative to an anchor by adding a packed offset, with the horizontal part in the
 * high 32 bits and the vertical part in the low 32, and aligning each axis on its own.
 */
package unnamed;

public final class OffsetFunction implements DelayCalculator {
    public final long offset;

    public OffsetFunction(long offset) {
        this.offset = offset;
    }

    @Override
    public final long compute(Size anchor, long windowSize, LayoutDirection direction, long contentSize) {
        int left = anchor.left;
        long offset = this.offset;
        int x = NullSafeEquals.alignPosition(left + (int) (offset >> 32), (int) (contentSize >> 32), (int) (windowSize >> 32),
                direction == LayoutDirection.Ltr);
        // The result packs x into the high half and y into the low half; masking y keeps a
        // negative y from overwriting x.
        return NullSafeEquals.alignPosition(anchor.top + (int) (offset & 4294967295L), (int) (contentSize & 4294967295L),
                (int) (windowSize & 4294967295L), true) & 4294967295L | (long) x << 32;
    }
}
