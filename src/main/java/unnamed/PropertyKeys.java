package unnamed;

/** Semantics properties a panel writes (SwitchingFunction 8). */
public abstract class PropertyKeys {
    public static final PropertyKey enabledKey = new PropertyKey("Enabled");
    public static final PropertyKey nameKey = new PropertyKey("PaneTitle");
}
