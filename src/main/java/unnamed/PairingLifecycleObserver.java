/*
 * Re-reads four Android settings into the given states whenever its lifecycle owner resumes, so a
 * change made on a system settings page shows on return. onStateChanged filters for ON_RESUME and
 * calls refresh. refresh writes, in this order, the notification permission, notification-listener
 * access, the accessibility service and the battery-optimization exemption. The static checks can
 * also be called on their own.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Keeps the permissions page current: on every resume (the user may come back from a system
 * settings page) it re-reads the notification permission, notification-listener (media session)
 * access, the accessibility service and the battery-optimization exemption into their states.
 */
public final class PairingLifecycleObserver implements LifecycleEventObserver {
    public final Context context;
    public final aa1 notificationState;
    public final aa1 mediaState;
    public final aa1 accessibilityState;
    public final jl1 batteryState;

    public PairingLifecycleObserver(Context context, aa1 notificationState, aa1 mediaState, aa1 accessibilityState, jl1 batteryState) {
        this.context = context;
        this.notificationState = notificationState;
        this.mediaState = mediaState;
        this.accessibilityState = accessibilityState;
        this.batteryState = batteryState;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // Other events are ignored; the states keep their last values until the next resume.
        if (event == Lifecycle.Event.ON_RESUME) {
            refresh(context, notificationState, mediaState, accessibilityState, batteryState);
        }
    }

    public static void refresh(Context context, aa1 notificationState, aa1 mediaState, aa1 accessibilityState, jl1 batteryState) {
        notificationState.setValue(notificationsAllowed(context));
        mediaState.setValue(AndroidUtils.isNotificationListenerEnabled(context));
        accessibilityState.setValue(accessibilityEnabled(context));
        batteryState.setValue(batteryUnrestricted(context));
    }

    public static boolean notificationsAllowed(Context context) {
        // Below API 33, POST_NOTIFICATIONS is not a runtime permission, so notifications count as
        // allowed without a check.
        return Build.VERSION.SDK_INT < 33
            || context.checkSelfPermission("android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED;
    }

    /** True when ToastAccessibilityService is among the enabled accessibility services. */
    public static boolean accessibilityEnabled(Context context) {
        // The setting is a colon-separated list of flattened component names; it is null or empty
        // when no service is enabled.
        String enabled = Settings.Secure.getString(context.getContentResolver(), "enabled_accessibility_services");
        if (enabled == null || enabled.isEmpty()) {
            return false;
        }
        // Pairs this app's package with the service class name; ComponentName equality needs both
        // the package and the class to match.
        ComponentName own = new ComponentName(context, "io.github.fenmevan.ToastAccessibilityService");
        for (String entry : enabled.split(":")) {
            // unflattenFromString returns null for a malformed entry, and own.equals(null) is
            // false, so such entries are skipped.
            ComponentName component = ComponentName.unflattenFromString(entry);
            if (own.equals(component)) {
                return true;
            }
        }
        return false;
    }

    public static boolean batteryUnrestricted(Context context) {
        PowerManager power = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        // A missing PowerManager counts as restricted.
        return power != null && power.isIgnoringBatteryOptimizations(context.getPackageName());
    }
}
