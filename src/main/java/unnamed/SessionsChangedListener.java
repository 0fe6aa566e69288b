package unnamed;

import android.media.session.MediaController;
import android.media.session.MediaSessionManager;
import java.util.List;

/**
 * Hears the active media sessions change and hands the new controllers to the tracker.
 */
public final class SessionsChangedListener implements MediaSessionManager.OnActiveSessionsChangedListener {
    public final MediaSessionTracker tracker;

    public SessionsChangedListener(MediaSessionTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void onActiveSessionsChanged(List<MediaController> controllers) {
        tracker.attachControllers(controllers != null ? controllers : EmptyListHolder.INSTANCE);
    }
}
