package unnamed;

/** The fixed default object that ValueSupplier3 kind 6 supplies. */
public final class PairingDefaults {
    public static final PairingDefaults INSTANCE = new PairingDefaults();

    private PairingDefaults() {
    }
}
