package unnamed;

/**
 * A remembered value that wants to hear when it enters or leaves the composition (Compose's
 * RememberObserver), as the decompiled remember-observer dispatch tests for it.
 */
public interface TrackedValue extends androidx.compose.runtime.RememberObserver {
}
