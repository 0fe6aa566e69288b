package unnamed;

import android.app.Notification;

/** One notification to hand to a side-channel listener: package, id and the notification. */
public final class NotifyTask {
    public final String packageName;
    public final int id;
    public final Notification notification;

    public NotifyTask(String packageName, int id, Notification notification) {
        this.packageName = packageName;
        this.id = id;
        this.notification = notification;
    }

    @Override
    public String toString() {
        return "NotifyTask[packageName:" + packageName + ", id:" + id + "]";
    }
}
