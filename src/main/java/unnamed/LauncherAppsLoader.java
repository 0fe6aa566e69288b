package unnamed;

import android.content.Context;

import kotlinx.coroutines.Dispatchers;

/**
 * Reads the launchable apps of the phone (LauncherAppsTask mode 0: category LAUNCHER, one per
 * component, sorted) off the main thread, for the launcher-apps list. dispatcher null (mask bit 1
 * or the only caller's null): Dispatchers.IO.
 */
public final class LauncherAppsLoader implements ItemRepository {
    public final Context context;
    public final Object dispatcher;

    public LauncherAppsLoader(Context context, Object dispatcher, int mask) {
        this.context = context;
        this.dispatcher = dispatcher != null && (mask & 2) == 0 ? dispatcher : Dispatchers.getIO();
    }

    @Override
    public Object loadItems(kotlin.coroutines.Continuation continuation) {
        return CoroutineBridge.withContext(dispatcher, new LauncherAppsTask(context, null, 0), continuation);
    }
}
