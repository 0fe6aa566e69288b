package unnamed;

/** The default instance that RegistryHolder keeps, built over the setting cu.f. */
public final class ks {
    public final cu setting;

    public ks(cu setting) {
        this.setting = setting;
    }
}
