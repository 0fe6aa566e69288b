package unnamed;

/**
 * The media tracker's once-a-second position tick while playing: republishes the state (which
 * schedules the next tick).
 */
public final class PositionUpdater implements Runnable {
    public final int kind;
    public final MediaSessionTracker tracker;

    public PositionUpdater(int kind, MediaSessionTracker tracker) {
        this.kind = kind;
        this.tracker = tracker;
    }

    @Override
    public void run() {
        if (tracker.started && !tracker.closed && tracker.controller != null) {
            tracker.publishState();
        }
    }
}
