package unnamed;

/** Compose's DpOffset as its packed long (x's float bits in dp high, y's low), boxed in packedValue. */
public final class DpOffsetValue {
    public final long packedValue;

    public DpOffsetValue(long packedValue) {
        this.packedValue = packedValue;
    }
}
