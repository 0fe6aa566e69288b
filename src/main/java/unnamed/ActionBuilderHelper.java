package unnamed;

import android.app.Notification;
import android.os.Build;

/** Platform notification-action settings NotificationCompat applies by API level. */
public abstract class ActionBuilderHelper {
    /**
     * From API 31 the action can ask for the device to be unlocked first: approving a browser's
     * connection must not be possible from the lock screen.
     */
    public static Notification.Action.Builder prepare(Notification.Action.Builder builder) {
        if (Build.VERSION.SDK_INT >= 31) {
            builder.setAuthenticationRequired(true);
        }
        return builder;
    }
}
