package unnamed;

/** An integer offset, x in the high 32 bits and y in the low 32 bits of one long (Compose's IntOffset). */
public final class hs0 {
    public final long packedValue;

    public hs0(long packedValue) {
        this.packedValue = packedValue;
    }
}
