package unnamed;

import android.view.Display;

/** The DisplayLookup of recent tasks: the display a RecentTask is on. */
public final class DisplayResolver extends DisplayLookup {
    public static final DisplayResolver INSTANCE = new DisplayResolver();

    private DisplayResolver() {
    }

    public static Display resolve(RecentTask task) {
        return task == null ? null : displayById(task.displayId);
    }
}
