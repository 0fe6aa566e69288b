package unnamed;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import io.github.fenmevan.VirtualRecentsActivity;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Where the recents screen reads the tasks of its virtual display from: the (Shizuku) activity
 * task manager, the app labels and icons, the task snapshots (BitmapSnapshotCache) and each
 * app's stored orientation mode. It is also the tracker the task-stack listener reports to: any
 * change of the display's tasks starts a new recents transition on the main thread.
 */
public final class SurfaceSource implements RecentTasksTracker {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public final VirtualRecentsActivity activity;
    private SafeActivityTaskManager snapshotManager;
    private BitmapSnapshotCache snapshots;

    public SurfaceSource(VirtualRecentsActivity activity) {
        this.activity = activity;
    }

    /** Shizuku's activity task manager, or null while Shizuku is not ready. */
    public static SafeActivityTaskManager manager() {
        return (SafeActivityTaskManager) new ServiceProvider(12).provide();
    }

    /** The snapshot cache of the current task manager (rebuilt when the manager changes). */
    private synchronized BitmapSnapshotCache snapshots(SafeActivityTaskManager manager) {
        if (manager == null) {
            return null;
        }
        if (snapshots == null || snapshotManager != manager) {
            snapshotManager = manager;
            snapshots = new BitmapSnapshotCache(new ServiceCommandLambda(1, manager, SafeActivityTaskManager.class,
                "getTaskSnapshot", "getTaskSnapshot(I)Ljava/lang/Object;", 0, 0, 6), new BitmapLruCache());
            activity.sessionHandle = snapshots;
        }
        return snapshots;
    }

    @Override
    public final void refresh(EventSource target, List tasks) {
        MAIN.post(() -> activity.startTransition(0L, true));
    }

    /**
     * The app tasks on the surface's display, most recent first, without FenmeVan's own launcher
     * and recents activities. Empty without a task manager.
     */
    public final List<VirtualRecentTask> loadTasks(EventSource surface) {
        ArrayList<VirtualRecentTask> result = new ArrayList<>();
        SafeActivityTaskManager manager = manager();
        BitmapSnapshotCache snapshots = snapshots(manager);
        if (manager == null) {
            return result;
        }
        List tasks = SafeActivityTaskManager.getTasksOnDisplay(manager, surface.displayId);
        if (tasks == null) {
            return result;
        }
        PackageManager packageManager = activity.getPackageManager();
        for (Object task : tasks) {
            if (!(task instanceof ActivityManager.RunningTaskInfo)) {
                continue;
            }
            ActivityManager.RunningTaskInfo info = (ActivityManager.RunningTaskInfo) task;
            ComponentName component = info.baseActivity != null ? info.baseActivity : info.topActivity;
            if (component == null) {
                continue;
            }
            String className = component.getClassName();
            if (className.equals("io.github.fenmevan.VirtualLauncherActivity")
                    || className.equals("io.github.fenmevan.VirtualRecentsActivity")) {
                continue;
            }
            SnapshotKey key = new SnapshotKey(info.taskId, component.getPackageName(), className);
            String label = component.getPackageName();
            // The platform's default icon stands in when the app has none (or is gone).
            Bitmap icon = toBitmap(packageManager.getDefaultActivityIcon());
            try {
                CharSequence loaded = packageManager.getApplicationInfo(component.getPackageName(), 0).loadLabel(packageManager);
                if (loaded != null) {
                    label = loaded.toString();
                }
                Bitmap appIcon = toBitmap(packageManager.getApplicationIcon(component.getPackageName()));
                if (appIcon != null) {
                    icon = appIcon;
                }
            } catch (PackageManager.NameNotFoundException e) {
                // An uninstalled app still shows, under its package name.
            }
            Bitmap snapshot = snapshots != null ? snapshots.getBitmap(key) : null;
            result.add(new VirtualRecentTask(key, label, icon, snapshot, orientationOf(component.getPackageName())));
        }
        return result;
    }

    /** The snapshot of one task, or null. */
    public final Bitmap snapshot(SnapshotKey key) {
        BitmapSnapshotCache snapshots = snapshots(manager());
        return snapshots != null && key != null ? snapshots.getBitmap(key) : null;
    }

    private OrientationMode orientationOf(String packageName) {
        SharedPreferences prefs = activity.getSharedPreferences("fenmevan_settings", Context.MODE_PRIVATE);
        String json = prefs.getString("app_orientation_modes", "");
        if (json == null || json.isEmpty()) {
            return OrientationMode.APP_DEFAULT;
        }
        try {
            String name = new JSONObject(json).optString(packageName, "");
            return name.isEmpty() ? OrientationMode.APP_DEFAULT : OrientationMode.valueOf(name);
        } catch (JSONException | IllegalArgumentException e) {
            return OrientationMode.APP_DEFAULT;
        }
    }

    private static Bitmap toBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int width = Math.max(1, Math.min(drawable.getIntrinsicWidth(), 192));
        int height = Math.max(1, Math.min(drawable.getIntrinsicHeight(), 192));
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }
}
