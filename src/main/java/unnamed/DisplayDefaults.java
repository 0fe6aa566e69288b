package unnamed;

/** The fixed default object that ValueSupplier3 kind 7 supplies. */
public final class DisplayDefaults {
    public static final DisplayDefaults INSTANCE = new DisplayDefaults();

    private DisplayDefaults() {
    }
}
