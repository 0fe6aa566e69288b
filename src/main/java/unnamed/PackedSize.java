package unnamed;

/** Compose's Size as its packed long (width's float bits high, height's low), boxed in packedValue. */
public final class PackedSize {
    public final long packedValue;

    public PackedSize(long packedValue) {
        this.packedValue = packedValue;
    }
}
