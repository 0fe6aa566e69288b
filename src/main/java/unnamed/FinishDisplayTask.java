package unnamed;

import android.app.Activity;

import io.github.fenmevan.VirtualLauncherActivity;
import io.github.fenmevan.VirtualRecentsActivity;

import java.lang.ref.Reference;

/**
 * Posted to the main thread when a virtual display goes away: finishes the launcher (kind 0) or
 * the recents screen (kind 1) if it still runs on that display.
 */
public final class FinishDisplayTask implements Runnable {
    public final int displayId;
    public final int kind;

    public FinishDisplayTask(int displayId, int kind) {
        this.displayId = displayId;
        this.kind = kind;
    }

    @Override
    public void run() {
        Reference ref = kind == 0 ? VirtualLauncherActivity.activityRef : VirtualRecentsActivity.activityRef;
        Activity activity = ref != null ? (Activity) ref.get() : null;
        if (activity != null && !activity.isFinishing() && MathUtils.displayIdOf(activity) == displayId) {
            activity.finishAndRemoveTask();
        }
    }
}
