package unnamed;

import android.content.Context;

import io.github.fenmevan.FenmeVanService;

import java.util.List;

/**
 * Removing a paired browser by what the list shows (its name, or its id): the record is looked up
 * in the service's published list and removed through DeviceRegistry. False when there is no
 * such browser or the removal failed.
 */
public abstract class BrowserRegistry {
    public static boolean remove(Context context, String nameOrId) {
        Object list = FenmeVanService.relayState.getValue();
        String id = null;
        if (list instanceof List) {
            for (Object element : (List) list) {
                if (element instanceof BrowserEntry) {
                    BrowserEntry entry = (BrowserEntry) element;
                    if (nameOrId.equals(entry.id) || nameOrId.equals(entry.name)) {
                        id = entry.id;
                        break;
                    }
                }
            }
        }
        if (id == null) {
            id = nameOrId;
        }
        Object result;
        try {
            result = DeviceRegistry.removeDevice(context, id);
        } catch (RuntimeException e) {
            return false;
        }
        return ResultChecker.exceptionOrNull(result) == null;
    }
}
