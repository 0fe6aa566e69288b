package unnamed;

import android.app.NotificationManager;
import android.content.Context;

/**
 * Posts and cancels the app's notifications (the NotificationManagerCompat subset the app uses).
 * The side channel is only for notifications that ask for it, which the app's never do.
 */
public class NotificationPoster {
    public static final Object LOCK = new Object();
    public static SideChannelDispatcher sideChannel;

    public final Context context;
    public final NotificationManager manager;

    public NotificationPoster(Context context) {
        this.context = context;
        this.manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
