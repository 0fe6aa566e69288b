package unnamed;

import android.app.ActivityManager;
import android.app.ITaskStackListener;
import android.os.Parcel;

public final class TaskStackObserver extends ITaskStackListener.Stub {
    public final RecentTasksTracker listener;
    public final RecentTask target;

    public TaskStackObserver(RecentTasksTracker listener, RecentTask target) {
        this.listener = listener;
        this.target = target;
    }

    /**
     * Overload taking a task id; it refreshes without task info, like onTaskStackChanged.
     */
    public final void onTaskMovedToFront(int i) {
        this.listener.refresh(this.target, null);
    }

    @Override
    public final void onTaskMovedToFront(ActivityManager.RunningTaskInfo stackInfo) {
        // Throws NullPointerException on a null task before the refresh runs.
        stackInfo.getClass();
        this.listener.refresh(this.target, CommonFunctions.listOf(stackInfo));
    }

    @Override
    public final void onTaskStackChanged() {
        this.listener.refresh(this.target, null);
    }

    /**
     * Any Throwable from dispatch is caught and the transaction is reported as handled by
     * returning true.
     */
    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) {
        parcel.getClass();
        try {
            return super.onTransact(i, parcel, parcel2, i2);
        } catch (Throwable e) {
            return true;
        }
    }
}
