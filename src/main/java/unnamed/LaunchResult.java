package unnamed;

/** Result of starting an app or the launcher on a virtual display (LaunchSuccess, DisplayReady, DisplayUnavailable, LaunchFailure). */
public interface LaunchResult {
}
