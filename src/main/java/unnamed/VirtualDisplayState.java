package unnamed;

/**
 * Result of asking Shizuku for a trusted virtual display: CreatedState(display, alwaysUnlocked),
 * or the unsupported / failed outcomes.
 */
public interface VirtualDisplayState extends TrustedDisplayResult {
}
