package unnamed;

/** A panel's semantics: whether it is enabled and its name (SwitchingFunction 8 writes both as properties). */
public final class PanelConfig {
    public final boolean enabled;
    public final Object name;

    public PanelConfig(boolean enabled, Object name) {
        this.enabled = enabled;
        this.name = name;
    }
}
