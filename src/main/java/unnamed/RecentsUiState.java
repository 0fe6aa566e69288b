package unnamed;

import android.graphics.Bitmap;
import java.util.List;
import java.util.Set;

/** The recents' UI state as the task actions read it: the shown items and the tasks in flight. */
public abstract class RecentsUiState {
    /** RecentTaskItem entries, most recent first. */
    public final List items;
    /** Tasks with an action (open/close) in flight. */
    public final Set trackedTasks;

    protected RecentsUiState(List items, Set trackedTasks) {
        this.items = items;
        this.trackedTasks = trackedTasks;
    }

    /** The state's copy with a keep-mask (ViewState.copy). */
    public static ViewState copy(RecentsUiState previous, List items, Bitmap thumbnail, boolean preserveApp,
            Set trackedTasks, boolean exiting, String message, int keep) {
        return ViewState.copy((ViewState) previous, items, thumbnail, preserveApp, trackedTasks, exiting, message, keep);
    }
}
