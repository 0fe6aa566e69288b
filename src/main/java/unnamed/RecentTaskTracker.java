package unnamed;

/**
 * Tracks the recents commands queued per display (RecentsCommands.registry): when a recent task
 * goes away, DispatchTask 27 drops the command queued for its display and generation.
 */
public final class RecentTaskTracker {
    public final InitializerRegistry registry;

    public RecentTaskTracker() {
        this(RecentsCommands.registry);
    }

    public RecentTaskTracker(InitializerRegistry registry) {
        this.registry = registry;
    }
}
