package unnamed;

import java.util.Set;

/** State of the launcher-apps selection list: loading/failed/loaded apps, the selected component ids, a message. */
public final class LauncherSelectionState {
    public final LoadedState2 loadState;
    public final Set selectedIds;
    public final String message;

    public LauncherSelectionState(LoadedState2 loadState, Set selectedIds, String message) {
        this.loadState = loadState;
        this.selectedIds = selectedIds;
        this.message = message;
    }
}
