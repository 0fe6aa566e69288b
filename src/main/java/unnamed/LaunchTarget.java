package unnamed;

/** What LauncherStarter opens on a virtual display. */
public enum LaunchTarget {
    /** The web launcher (VirtualLauncherActivity). */
    HOME
}
