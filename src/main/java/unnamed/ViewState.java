package unnamed;

import android.graphics.Bitmap;
import java.util.List;
import java.util.Objects;
import java.util.Set;

/** UI state of the virtual recents screen (a Kotlin data class: value equality, copy with a keep-mask). */
public final class ViewState extends RecentsUiState {
    public final boolean loading;
    /** VirtualRecentTask entries, most recent first. */
    public final List tasks;
    public final Bitmap thumbnail;
    public final boolean preserveApp;
    /** SnapshotKeys of tasks with an action (open/close) in flight. */
    public final Set pendingTargets;
    public final boolean exiting;
    public final String message;

    public ViewState(boolean loading, List tasks, Bitmap thumbnail, boolean preserveApp, Set pendingTargets,
            boolean exiting, String message) {
        super(tasks, pendingTargets);
        this.loading = loading;
        this.tasks = tasks;
        this.thumbnail = thumbnail;
        this.preserveApp = preserveApp;
        this.pendingTargets = pendingTargets;
        this.exiting = exiting;
        this.message = message;
    }

    /**
     * copy$default: bit n of {@code keep} keeps field n of {@code previous} (0 loading, 1 tasks, 2 thumbnail,
     * 3 preserveApp, 4 pendingTargets, 5 exiting, 6 message). An unkept loading becomes false: every caller
     * that replaces it is delivering loaded content.
     */
    public static ViewState copy(ViewState previous, List tasks, Bitmap thumbnail, boolean preserveApp,
            Set pendingTargets, boolean exiting, String message, int keep) {
        return new ViewState(
                (keep & 1) != 0 ? previous.loading : false,
                (keep & 2) != 0 ? previous.tasks : tasks,
                (keep & 4) != 0 ? previous.thumbnail : thumbnail,
                (keep & 8) != 0 ? previous.preserveApp : preserveApp,
                (keep & 16) != 0 ? previous.pendingTargets : pendingTargets,
                (keep & 32) != 0 ? previous.exiting : exiting,
                (keep & 64) != 0 ? previous.message : message);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ViewState)) {
            return false;
        }
        ViewState s = (ViewState) other;
        return loading == s.loading && preserveApp == s.preserveApp && exiting == s.exiting
                && Objects.equals(tasks, s.tasks) && Objects.equals(thumbnail, s.thumbnail)
                && Objects.equals(pendingTargets, s.pendingTargets) && Objects.equals(message, s.message);
    }

    @Override
    public int hashCode() {
        return Objects.hash(loading, tasks, thumbnail, preserveApp, pendingTargets, exiting, message);
    }

    @Override
    public String toString() {
        return "ViewState(loading=" + loading + ", tasks=" + tasks + ", thumbnail=" + thumbnail + ", preserveApp="
                + preserveApp + ", pendingTargets=" + pendingTargets + ", exiting=" + exiting + ", message="
                + message + ")";
    }
}
