/*
 * Builds the intent for the chosen kind and starts it as a new task from the given context. A
 * short toast is shown instead when the target app is missing or the page cannot be opened. Any
 * kind other than 0 and 1 opens accessibility settings.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.widget.Toast;

/**
 * Opens a system page from the settings screens: kind 0 the Extinguish app (turning the screen
 * off while the display keeps streaming), kind 1 notification-listener access (media sessions),
 * kind 2 accessibility settings (the toast relay).
 */
public final class SettingsLauncher implements ConditionSupplier, qd0 {
    public final int kind;
    public final Context context;

    public SettingsLauncher(int kind, Context context) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        Intent intent;
        switch (kind) {
            case 0:
                // Null means the app could not be found or has no launch intent, so the toast
                // replaces the launch.
                intent = extinguishIntent();
                if (intent == null) {
                    Toast.makeText(context, "未安装 Extinguish", Toast.LENGTH_SHORT).show();
                    return UnitObject.INSTANCE;
                }
                break;
            case 1:
                intent = new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
                break;
            default:
                intent = new Intent("android.settings.ACCESSIBILITY_SETTINGS");
                break;
        }
        // Starting an activity from a context that is not an activity throws without this flag.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException | SecurityException e) {
            Toast.makeText(context, "无法打开系统设置", Toast.LENGTH_SHORT).show();
        }
        return UnitObject.INSTANCE;
    }

    @Override
    public final Object a() {
        // The qd0 entry point, which behaves the same as invoke.
        return invoke();
    }

    private Intent extinguishIntent() {
        PackageManager packageManager = context.getPackageManager();
        try {
            // ApplicationInfoFlags is API 33; older systems take the int flags.
            String packageName = (Build.VERSION.SDK_INT >= 33
                ? PlatformCompat.getOwnApplicationInfo(packageManager, PlatformCompat.createApplicationInfoFlags())
                : packageManager.getApplicationInfo("own.example.extinguish", 0)).packageName;
            return packageManager.getLaunchIntentForPackage(packageName);
        } catch (PackageManager.NameNotFoundException | UnsupportedOperationException | NoSuchMethodError e) {
            return null;
        }
    }
}
