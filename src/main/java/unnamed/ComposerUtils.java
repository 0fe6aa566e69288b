package unnamed;

/** currentCompositeKeyHash under a descriptive name. */
public abstract class ComposerUtils {
    public static final int currentKey(xe0 composer) {
        return composer.compoundKeyHash();
    }
}
