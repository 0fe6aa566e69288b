package unnamed;

/** Holder of currentCompositeKeyHash under its obfuscated name. */
public abstract class cj2 {
    /** The compound key hash of the current position (what a layout node is keyed with for saved state). */
    public static final int B(xe0 composer) {
        return composer.compoundKeyHash();
    }
}
