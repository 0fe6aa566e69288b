/*
 * Supplies an xo built from a vertical arrangement and a horizontal alignment. When both arguments
 * are the defaults it returns one shared instance. Otherwise it reuses or rebuilds the composer's
 * cached xo according to the change flags in i. The other two methods forward their arguments to
 * vo and by1.
 */
package unnamed;

public abstract class PairRemember {
    /**
     * Built once from the default arrangement and alignment and returned on every default call, so
     * those callers share one instance.
     */
    public static final xo DEFAULT_PAIR = new xo(Arrangements.DEFAULT_VERTICAL, Alignments.DEFAULT_HORIZONTAL);

    public static final xo rememberPair(VerticalArrangement verticalArrangement, HorizontalAlignment horizontalAlignment, xe0 composer, int i) {
        xo policy;
        // Default arguments return the shared pair without reading or writing the composer's
        // cached value.
        if (verticalArrangement.equals(Arrangements.DEFAULT_VERTICAL) && horizontalAlignment.equals(Alignments.DEFAULT_HORIZONTAL)) {
            composer.W(346089448);
            composer.p(false);
            return DEFAULT_PAIR;
        }
        composer.W(346143295);

        // The flag bits in i are checked before asking the composer about each argument
        boolean arrangementChanged = (((i & 0xe) ^ 6) > 4 && composer.f(verticalArrangement)) || (i & 6) == 4;
        // Alignment uses bits 0x70 the same way. A value of 0x10, 0x20 or 0x30 skips composer.f
        // and only 0x20 counts as a change; other values ask, and (i & 0x30) == 32 still forces a
        // change.
        boolean alignmentChanged = (((i & 0x70) ^ 0x30) > 32 && composer.f(horizontalAlignment)) || (i & 0x30) == 32;

        Object cached = composer.L();
        // A new xo is built and passed to composer.g0 when either argument changed or the cached
        // slot holds SnapshotKeys.EMPTY_KEY. Otherwise the cached one is reused.
        if (arrangementChanged || alignmentChanged || cached == SnapshotKeys.EMPTY_KEY) {
            cached = new xo(verticalArrangement, horizontalAlignment);
            composer.g0(cached);
        }

        policy = (xo) cached;
        composer.p(false);
        return policy;
    }

    /** The remembered column measure policy (Compose's columnMeasurePolicy). */
    public static final xo measurePolicy(Arrangement verticalArrangement, HorizontalAlignment horizontalAlignment, xe0 composer, int i) {
        return vo.a(verticalArrangement, horizontalAlignment, composer, i);
    }

    /** The remembered row measure policy (Compose's rowMeasurePolicy). */
    public static final xo rowPolicy(Arrangement horizontalArrangement, jg verticalAlignment, xe0 composer, int i) {
        return by1.a(horizontalArrangement, verticalAlignment, composer, i);
    }
}
