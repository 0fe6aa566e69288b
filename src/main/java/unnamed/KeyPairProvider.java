package unnamed;

/**
 * An Android-keystore EC key pair under an alias (MultiModeTask 1 looks it up or generates it);
 * LOCK keeps two callers from generating the same alias at once.
 */
public final class KeyPairProvider {
    public static final Object LOCK = new Object();

    public final String alias;

    public KeyPairProvider(String alias) {
        this.alias = alias;
    }
}
