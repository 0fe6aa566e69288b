/*
 * Packs two 32-bit ints into one long, first in the high half and second in the low, with static
 * helpers that add or subtract half by half and print the pair in parentheses.
 */
package unnamed;

public final class IntOffset {
    public final long packedValue;

    public IntOffset(long j) {
        this.packedValue = j;
    }

    public static final boolean isSame(long j, long j2) {
        return j == j2;
    }

    public static final long minus(long j, long j2) {
        // Each half is computed as an int and masked back in, so no carry or borrow crosses
        // halves: minus of (1, 0) and (0, 1) gives high 1 and low bits 0xFFFFFFFF, which read back
        // as (1, -1).
        return (((long) (((int) (j >> 32)) - ((int) (j2 >> 32)))) << 32) | (((long) (((int) (j & 4294967295L)) - ((int) (j2 & 4294967295L)))) & 4294967295L);
    }

    public static final long plus(long j, long j2) {
        return (((long) (((int) (j >> 32)) + ((int) (j2 >> 32)))) << 32) | (((long) (((int) (j & 4294967295L)) + ((int) (j2 & 4294967295L)))) & 4294967295L);
    }

    public static String toPackedString(long j) {
        StringBuilder sb = new StringBuilder("(");
        sb.append((int) (j >> 32));
        sb.append(", ");
        return RenderUtils.appendClosing(sb, (int) (j & 4294967295L), ')');
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof IntOffset) && this.packedValue == ((IntOffset) obj).packedValue;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return toPackedString(this.packedValue);
    }
}
