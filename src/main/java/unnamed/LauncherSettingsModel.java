package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * The launcher-apps selection: the chosen components (`package/activity`, in display order) and
 * the launchable apps (loaded on demand). toggle() ticks or unticks one and saves at once.
 */
public final class LauncherSettingsModel {
    public final AtomicStateRef selected;
    public final AtomicStateRef apps = new AtomicStateRef(EmptyListHolder.INSTANCE);
    public final LauncherAppsLoader loader;
    public final Converter save;

    public LauncherSettingsModel(List components, LauncherAppsLoader loader, Converter save) {
        this.selected = new AtomicStateRef(new ArrayList(components));
        this.loader = loader;
        this.save = save;
    }

    /** Loads the apps (call off the main thread) and publishes them. */
    public List<HostLauncherApp> loadApps() {
        List<HostLauncherApp> loaded = loader.load();
        apps.setValue(loaded);
        return loaded;
    }

    public boolean isSelected(String component) {
        return ((List) selected.getValue()).contains(component);
    }

    /** Adds component at the end, or removes it, then saves the new order. */
    public void toggle(String component) {
        LinkedHashSet<Object> next = new LinkedHashSet<>((List) selected.getValue());
        if (!next.remove(component)) {
            next.add(component);
        }
        ArrayList<Object> list = new ArrayList<>(next);
        selected.setValue(list);
        save.invoke(list);
    }
}
