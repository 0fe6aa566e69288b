package unnamed;

/** The fixed default object that ValueSupplier3 kind 5 supplies. */
public final class ConnectionDefaults {
    public static final ConnectionDefaults INSTANCE = new ConnectionDefaults();

    private ConnectionDefaults() {
    }
}
