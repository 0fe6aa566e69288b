package unnamed;

import android.app.PendingIntent;

/** A button of a notification: its label and what tapping it sends. */
public final class NotificationAction {
    public final CharSequence title;
    public final PendingIntent intent;

    public NotificationAction(CharSequence title, PendingIntent intent) {
        this.title = title;
        this.intent = intent;
    }
}
