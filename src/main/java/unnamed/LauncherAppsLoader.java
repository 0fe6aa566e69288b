package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the launchable apps of the phone (category LAUNCHER, this app left out) as
 * HostLauncherApps, sorted by label. packageManager null (mask bit 1): the context's.
 */
public final class LauncherAppsLoader {
    public final Context context;
    public final PackageManager packageManager;

    public LauncherAppsLoader(Context context, PackageManager packageManager, int mask) {
        this.context = context;
        this.packageManager = packageManager != null ? packageManager : context.getPackageManager();
    }

    public List<HostLauncherApp> load() {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        List<ResolveInfo> infos = packageManager.queryIntentActivities(intent, 0);
        ArrayList<HostLauncherApp> apps = new ArrayList<>();
        String ownPackage = context.getPackageName();
        for (ResolveInfo info : infos) {
            if (info.activityInfo == null || ownPackage.equals(info.activityInfo.packageName)) {
                continue;
            }
            try {
                apps.add(AnimationUtils.toAppInfo(info, context));
            } catch (PackageManager.NameNotFoundException e) {
                // Uninstalled while loading: left out.
            }
        }
        apps.sort((a, b) -> a.info.label.compareToIgnoreCase(b.info.label));
        return apps;
    }
}
