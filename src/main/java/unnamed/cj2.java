package unnamed;

/** Holder of currentCompositeKeyHash, and a screen restart, under obfuscated names. */
public abstract class cj2 {
    /**
     * Restart of the one-callback screen (ComposeLambda2 kind 2: (onBack, composer, changed)), the
     * permissions page CardScaffold.Screen.
     */
    public static final void f(Object onBack, xe0 composer, int changed) {
        CardScaffold.Screen((ConditionSupplier) onBack, composer, changed);
    }

    /** The compound key hash of the current position (what a layout node is keyed with for saved state). */
    public static final int B(xe0 composer) {
        return composer.compoundKeyHash();
    }
}
