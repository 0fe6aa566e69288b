package unnamed;

import io.github.fenmevan.VirtualLauncherActivity;
import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Tells the virtual launcher that the set of visible apps changed: a resumed launcher reloads its
 * list now (on the main thread); otherwise the reload is left pending for its next resume.
 */
public class LauncherRegistry {
    public LauncherRegistry() {
    }

    public Object refreshVisibleApps() {
        WeakReference ref = VirtualLauncherActivity.activityRef;
        final VirtualLauncherActivity activity = ref == null ? null : (VirtualLauncherActivity) ref.get();
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            ((AtomicBoolean) VirtualLauncherActivity.pendingRelaunch.value).set(true);
        } else {
            VirtualLauncherActivity.mainHandler.post(activity::startLaunch);
        }
        return UnitObject.INSTANCE;
    }
}
