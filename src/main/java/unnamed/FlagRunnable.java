package unnamed;

import android.media.session.MediaController;

/**
 * Runs on the media tracker's handler. Kind 3: browsers are (or are no longer) connected, which
 * turns the once-a-second playback position updates on (for the current controller) or off.
 */
public final class FlagRunnable implements Runnable {
    public final int kind;
    public final MediaSessionTracker tracker;
    public final boolean flag;

    public FlagRunnable(int kind, MediaSessionTracker tracker, boolean flag) {
        this.kind = kind;
        this.tracker = tracker;
        this.flag = flag;
    }

    @Override
    public void run() {
        MediaSessionTracker target = tracker;
        if (target.closed || target.positionUpdates == flag) {
            return;
        }
        target.positionUpdates = flag;
        MediaController controller = target.controller;
        if (flag && controller != null) {
            target.schedulePositionUpdate(controller);
        } else {
            target.handler.removeCallbacks(target.positionTask);
        }
        if (flag) {
            target.publishState();
        }
    }
}
