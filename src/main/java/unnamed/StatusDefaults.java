package unnamed;

/** The fixed default object that ValueSupplier3 kind 4 supplies. */
public final class StatusDefaults {
    public static final StatusDefaults INSTANCE = new StatusDefaults();

    private StatusDefaults() {
    }
}
