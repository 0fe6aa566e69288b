package unnamed;

/**
 * Main-thread steps of the media tracker: kind 0 re-reads the sessions shortly after a media key
 * was sent (a player may have just started); kind 1 starts tracking (position polling on,
 * session listener registered when notification access is granted, first read); kind 2 re-reads
 * the sessions (posted from other threads).
 */
public final class KeyRepeater implements Runnable {
    public final MediaSessionTracker tracker;
    public final int kind;

    public KeyRepeater(MediaSessionTracker tracker, int kind) {
        this.tracker = tracker;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (!tracker.started || tracker.closed) {
            return;
        }
        if (kind == 1) {
            tracker.positionUpdates = true;
            if (AndroidUtils.isNotificationListenerEnabled(tracker.context)) {
                tracker.startListening();
            }
        }
        tracker.refreshSessions();
    }
}
