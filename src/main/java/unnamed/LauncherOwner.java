package unnamed;

/**
 * The virtual launcher's claim on one live virtual surface (owner is that EventSource), made in
 * onResume and released in onPause.
 */
public final class LauncherOwner {
    public final Object owner;

    public LauncherOwner(Object owner) {
        this.owner = owner;
    }
}
