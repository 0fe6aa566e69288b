/*
 * Value wrapper around a long that packs two 32-bit ints, high half first. Equality compares the
 * raw long, and toString prints the halves as "a x b", so high 3 and low 4 print as "3 x 4".
 */
package unnamed;

public final class ps0 {
    public final long packedValue;

    public ps0(long j) {
        this.packedValue = j;
    }

    public static final boolean areEqualPacked(long j, long j2) {
        return j == j2;
    }

    public static String packedToString(long j) {
        return ((int) (j >> 32)) + " x " + ((int) (j & 4294967295L));
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ps0)) {
            return false;
        }
        return this.packedValue == ((ps0) obj).packedValue;
    }

    @Override
    public final int hashCode() {
        long j = this.packedValue;
        // The high 32 bits are XORed into the low ones, the same fold Long.hashCode uses.
        return (int) ((j >>> 32) ^ j);
    }

    @Override
    public final String toString() {
        return packedToString(this.packedValue);
    }
}
