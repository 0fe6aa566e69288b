package unnamed;

/** Asks the virtual launcher to reload its grid (MultiModeTask 3 sets the pending flag and starts it). */
public final class RelaunchScheduler {
    public static final RelaunchScheduler INSTANCE = new RelaunchScheduler();

    private RelaunchScheduler() {
    }
}
