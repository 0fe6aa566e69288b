package unnamed;

/**
 * Stage of an orientation replay on the virtual display; a failed replay names the stage it
 * stopped at.
 */
public enum ReplayStep {
    DISPLAY_GEOMETRY,
    GATEWAY_PROVIDER,
    GATEWAY_UNAVAILABLE,
    POLICY,
    SET_IGNORE,
    FREEZE,
    THAW,
    /** The replay callback itself threw (SwitchingFunction). */
    APPLY_CALLBACK
}
