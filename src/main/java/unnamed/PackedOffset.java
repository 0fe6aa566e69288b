package unnamed;

/** An Offset packed in one long, read with no check for Unspecified: x's float bits high, y's low. */
public final class PackedOffset {
    public final long packed;

    public PackedOffset(long packed) {
        this.packed = packed;
    }
}
