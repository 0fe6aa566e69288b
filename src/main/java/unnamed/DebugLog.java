package unnamed;

import android.util.Log;

/** Warnings of the merged runtime code (logcat tag FenmeVan). */
public abstract class DebugLog {
    public static void warn(String message) {
        Log.w("FenmeVan", message);
    }
}
