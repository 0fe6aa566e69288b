package unnamed;

/** An Offset packed in one long (Compose's boxed Offset value class): x's float bits high, y's low. */
public final class OffsetMath {
    public final long packed;

    public OffsetMath(long packed) {
        this.packed = packed;
    }
}
