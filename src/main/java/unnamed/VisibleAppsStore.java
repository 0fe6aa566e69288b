package unnamed;

import java.util.List;

/**
 * Saves the components the web launcher shows (prefs key visible_launcher_components, one
 * `package/activity` a line, through LauncherActionFunction 4) and then has the virtual launcher
 * reload (LauncherRegistry.refreshVisibleApps).
 */
public final class VisibleAppsStore {
    public final Converter saveAction;
    public final ConditionSupplier refresh;

    public VisibleAppsStore(Converter saveAction, ConditionSupplier refresh) {
        this.saveAction = saveAction;
        this.refresh = refresh;
    }

    /** Stores components in this order and returns what the refresh returned. */
    public Object save(List components) {
        saveAction.invoke(components);
        return refresh.invoke();
    }
}
