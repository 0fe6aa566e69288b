package unnamed;

/** currentCompositeKeyHash under a descriptive name. */
public abstract class CompositionKeys {
    public static final int currentKeyHash(xe0 composer) {
        return composer.compoundKeyHash();
    }
}
