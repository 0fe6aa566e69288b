package unnamed;

/** The LauncherRegistry that VirtualLauncherActivity keeps for the web launcher's apps. */
public final class LauncherTracker extends LauncherRegistry {
}
