package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * The tasks started on virtual displays (entries, newest last; LaunchOnDisplayTask registers each
 * through DispatchTask 26), the orientation state per display (states) with the default display's
 * id, and the orientation last picked for a launched component. Guarded by its own monitor.
 */
public final class DisplayRegistry {
    /** How many started tasks are remembered. */
    static final int MAX_ENTRIES = 64;

    public final ArrayList entries = new ArrayList();
    public final LinkedHashMap states = new LinkedHashMap();
    public Object defaultId;
    public OrientationMode orientation = OrientationMode.FOLLOW_DISPLAY;

    public synchronized void register(int taskId, String packageName, String activityName, OrientationMode mode) {
        for (int i = entries.size() - 1; i >= 0; i--) {
            if (((DisplayEntry) entries.get(i)).taskId == taskId) {
                entries.remove(i);
            }
        }
        entries.add(new DisplayEntry(taskId, packageName, activityName, mode));
        while (entries.size() > MAX_ENTRIES) {
            entries.remove(0);
        }
    }

    public synchronized DisplayEntry find(int taskId) {
        for (int i = entries.size() - 1; i >= 0; i--) {
            DisplayEntry entry = (DisplayEntry) entries.get(i);
            if (entry.taskId == taskId) {
                return entry;
            }
        }
        return null;
    }
}
