package unnamed;

import io.github.fenmevan.VirtualLauncherActivity;

import java.lang.ref.Reference;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A main-thread step chosen by index. 5: the virtual launcher's pending reload (posted from
 * another thread by MultiModeTask 3) — starts one launch if the request is still pending.
 */
public final class IndexedRunnable implements Runnable {
    public final int index;

    public IndexedRunnable(int index) {
        this.index = index;
    }

    @Override
    public void run() {
        if (index != 5) {
            throw new IllegalArgumentException("unknown step " + index);
        }
        Reference ref = VirtualLauncherActivity.activityRef;
        VirtualLauncherActivity launcher = ref != null ? (VirtualLauncherActivity) ref.get() : null;
        if (launcher != null && ((AtomicBoolean) VirtualLauncherActivity.pendingRelaunch.value).compareAndSet(true, false)) {
            launcher.startLaunch();
        }
    }
}
