package unnamed;

/**
 * A horizontal arrangement under its obfuscated name (ht0.f = SpaceBetween); see Arrangement. The
 * name also holds h, the real neverEqualPolicy, which a state takes so that each write of the same
 * value still invalidates its readers.
 */
public final class ua1 extends Arrangement {
    public static final ua1 h = new ua1(androidx.compose.runtime.SnapshotStateKt.neverEqualPolicy());

    public ua1(Object real) {
        super(real);
    }
}
