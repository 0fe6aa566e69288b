package unnamed;

/**
 * What the home status card leads with: signaling not connected, Shizuku not ready, or all
 * ready. Labels and colours are chosen by ordinal.
 */
public enum PairingIssue {
    SignalingIssue,
    ShizukuIssue,
    Ready
}
