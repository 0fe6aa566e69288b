package unnamed;

/** currentCompositeKeyHash under a descriptive name. */
public abstract class CompositionUtils {
    public static final int currentCompositeKeyHash(xe0 composer) {
        return composer.compoundKeyHash();
    }
}
