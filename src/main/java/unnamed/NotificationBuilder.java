/*
 * Collects notification fields and turns them into a platform Notification in build, which uses
 * the channel-based builder on API 26 and up and the priority-based one below. Flags, icon, when
 * and deleteIntent live on the notification field: setFlag edits its flags, and build maps the
 * ongoing, only-alert-once and auto-cancel bits to builder calls, then ORs every stored flag into
 * the result. ensureChannel makes a missing channel before the channel builder needs it.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.drawable.Icon;
import android.os.Build;

import java.util.ArrayList;

/**
 * Builds a platform Notification from plain fields (the NotificationCompat.Builder subset the app
 * uses). The app's two channels are created on first use: "0" for the running service and
 * "access_approval" for browser connection requests.
 */
public final class NotificationBuilder {
    /** NotificationCompat's cap on notification texts. */
    public static final int MAX_TEXT_LENGTH = 5120;

    public final Context context;
    public final String channelId;
    /** Holds the icon, flags and deleteIntent until build copies the other fields in. */
    public final Notification notification = new Notification();
    public final ArrayList<NotificationAction> actions = new ArrayList<>();
    public CharSequence contentTitle;
    public CharSequence contentText;
    public PendingIntent contentIntent;
    public int priority;
    public String category;
    public boolean silent;
    public long timeoutAfter;
    public Notification publicVersion;

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
        // Defaults to construction time; build passes it to setWhen.
        notification.when = System.currentTimeMillis();
    }

    public static CharSequence limitText(CharSequence text) {
        return limitLength(text);
    }

    public static CharSequence limitLength(CharSequence text) {
        // A text over 5120 characters is cut to its first 5120; null and shorter texts come back
        // as given.
        if (text != null && text.length() > MAX_TEXT_LENGTH) {
            return text.subSequence(0, MAX_TEXT_LENGTH);
        }
        return text;
    }

    /** Sets or clears one of Notification's FLAG_* bits. */
    public void setFlag(int mask, boolean value) {
        if (value) {
            notification.flags |= mask;
        } else {
            notification.flags &= ~mask;
        }
    }

    public Notification build() {
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= 26) {
            ensureChannel(context, channelId);
            builder = new Notification.Builder(context, channelId);
            // Zero or a negative value leaves the notification without a timeout.
            if (timeoutAfter > 0L) {
                builder.setTimeoutAfter(timeoutAfter);
            }
        } else {
            builder = new Notification.Builder(context);
            // Below API 26 there are no channels, so the priority goes on the notification itself.
            builder.setPriority(priority);
        }
        builder.setWhen(notification.when)
                .setSmallIcon(Icon.createWithResource(context, notification.icon))
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setContentIntent(contentIntent)
                .setDeleteIntent(notification.deleteIntent)
                .setCategory(category)
                .setOngoing((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0)
                .setOnlyAlertOnce((notification.flags & Notification.FLAG_ONLY_ALERT_ONCE) != 0)
                .setAutoCancel((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        if (publicVersion != null) {
            builder.setPublicVersion(publicVersion);
        }
        // setSilent exists only from API 31, so older devices get no silencing; before API 26 a
        // non-silent notification with positive priority gets all default sound, vibration and
        // lights.
        if (silent) {
            if (Build.VERSION.SDK_INT >= 31) {
                builder.setSilent(true);
            }
        } else if (Build.VERSION.SDK_INT < 26 && priority > 0) {
            builder.setDefaults(Notification.DEFAULT_ALL);
        }
        for (NotificationAction action : actions) {
            builder.addAction(new Notification.Action.Builder(
                    Icon.createWithResource(context, notification.icon), action.title, action.intent).build());
        }
        Notification built = builder.build();
        // Keeps any flag stored through setFlag beyond the three mapped above, added on top of the
        // builder's own flags.
        built.flags |= notification.flags;
        return built;
    }

    /** Creates the channel the first time a notification needs it. */
    public static void ensureChannel(Context context, String channelId) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // A missing manager or an existing channel ends here, so repeated builds never recreate a
        // channel.
        if (manager == null || manager.getNotificationChannel(channelId) != null) {
            return;
        }
        NotificationChannel channel;
        // Only the approval channel gets high importance; any other id gets a low-importance
        // channel.
        if ("access_approval".equals(channelId)) {
            channel = new NotificationChannel(channelId, "\u6d4f\u89c8\u5668\u8fde\u63a5\u8bf7\u6c42", NotificationManager.IMPORTANCE_HIGH);
        } else {
            channel = new NotificationChannel(channelId, "FenmeVan \u8fd0\u884c\u72b6\u6001", NotificationManager.IMPORTANCE_LOW);
        }
        manager.createNotificationChannel(channel);
    }
}
