package unnamed;

import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.PlaybackState;

/**
 * Callback on one media controller: a state or metadata change re-picks the active controller
 * and republishes; a destroyed session makes the tracker re-read the sessions.
 */
public final class ControllerCallback extends MediaController.Callback {
    public final MediaController controller;
    public final MediaSessionTracker tracker;

    public ControllerCallback(MediaController controller, MediaSessionTracker tracker) {
        this.controller = controller;
        this.tracker = tracker;
    }

    private void changed() {
        if (tracker.closed) {
            return;
        }
        tracker.controller = MediaSessionTracker.pickActiveController(tracker.controllers);
        tracker.publishState();
    }

    @Override
    public void onPlaybackStateChanged(PlaybackState state) {
        changed();
    }

    @Override
    public void onMetadataChanged(MediaMetadata metadata) {
        changed();
    }

    @Override
    public void onSessionDestroyed() {
        if (!tracker.closed) {
            tracker.refreshSessions();
        }
    }
}
