package unnamed;

/** The setting that RegistryHolder's default ks is built over; f is the one value read. */
public final class cu {
    public static final cu f = new cu();

    private cu() {
    }
}
