package unnamed;

/**
 * What ServiceTask receives from ShizukuDisplays.createTrustedDisplay; every VirtualDisplayState
 * is one.
 */
public interface TrustedDisplayResult {
}
