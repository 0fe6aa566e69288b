/*
 * Coroutine body whose invoke builds a fresh copy through create and runs invokeSuspend on it.
 * invokeSuspend rethrows a failed resume, reads and resolves the stored components on the calling
 * thread, then posts the list to the main handler. Each copy carries the same activity and
 * generation, so the posted update always belongs to the launch that started it.
 */
package unnamed;

import android.content.ComponentName;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import io.github.fenmevan.VirtualLauncherActivity;

import java.util.ArrayList;

/**
 * Loads the apps chosen for the web launcher (prefs fenmevan_settings /
 * visible_launcher_components: one "package/activity" per line, in display order) with their
 * labels and icons, off the main thread, and hands the list to the activity as a
 * LauncherContentUpdater tagged with this launch's generation. Apps no longer installed are left
 * out.
 */
public final class StartLaunchBlock extends ContinuationImpl implements ComposeLambda {
    public final VirtualLauncherActivity activity;
    public final long generation;

    public StartLaunchBlock(VirtualLauncherActivity activity, long generation, Continuation continuation) {
        // Arity 2: the coroutine scope and the completion.
        super(2, continuation);
        this.activity = activity;
        this.generation = generation;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // create binds a new instance to the given completion; the scope argument is not kept.
        StartLaunchBlock created = (StartLaunchBlock) create((Continuation) continuation, scope);
        return created.invokeSuspend(UnitObject.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object scope) {
        return new StartLaunchBlock(activity, generation, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineBridge.throwOnFailure(result);
        ArrayList<LauncherItem> items = loadItems();
        // The list reaches the activity only through this post, with generation carried beside the
        // items.
        VirtualLauncherActivity.mainHandler.post(new LauncherContentUpdater(activity, generation, items));
        return UnitObject.INSTANCE;
    }

    private ArrayList<LauncherItem> loadItems() {
        SharedPreferences prefs = activity.getSharedPreferences("fenmevan_settings", 0);
        String stored = prefs.getString("visible_launcher_components", "");
        ArrayList<LauncherItem> items = new ArrayList<>();
        if (stored == null) {
            return items;
        }
        PackageManager packageManager = activity.getPackageManager();
        // An empty setting splits into one empty line, which fails the slash check, so the result
        // is an empty list.
        for (String line : stored.split("\n")) {
            String component = line.trim();
            int slash = component.indexOf('/');
            // Needs at least one character on each side of the first slash: "a/b" passes, while
            // "/b", "a/" and "ab" are skipped.
            if (slash <= 0 || slash == component.length() - 1) {
                continue;
            }
            String packageName = component.substring(0, slash);
            // Everything after the first slash is the activity name, so any later slash stays part
            // of it.
            String activityName = component.substring(slash + 1);
            try {
                ActivityInfo info = packageManager.getActivityInfo(new ComponentName(packageName, activityName), 0);
                CharSequence label = info.loadLabel(packageManager);
                items.add(new LauncherItem(packageName, activityName,
                    label != null ? label.toString() : packageName, info.loadIcon(packageManager)));
            } catch (PackageManager.NameNotFoundException e) {
                // Only this lookup failure is caught; the component is logged and dropped while
                // the remaining lines still load.
                Log.w("FenmeVan", "launcher component missing " + component);
            }
        }
        return items;
    }
}
