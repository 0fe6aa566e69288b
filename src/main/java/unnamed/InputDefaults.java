package unnamed;

/** The fixed default object that ValueSupplier3 kind 8 supplies. */
public final class InputDefaults {
    public static final InputDefaults INSTANCE = new InputDefaults();

    private InputDefaults() {
    }
}
