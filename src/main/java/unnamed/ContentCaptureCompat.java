package unnamed;

import android.app.Notification;
import android.app.Service;
import android.content.pm.ServiceInfo;

/**
 * startForeground with the service's declared type (connectedDevice), by SDK level: the typed call
 * exists from API 29, and from API 34 the type is required.
 */
public abstract class ContentCaptureCompat {
    public static final int NOTIFICATION_ID = 109;

    /** API 34 and up. */
    public static void startForegroundCompat(Service service, Notification notification) {
        service.startForeground(NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_CONNECTED_DEVICE);
    }

    /** API 29 to 33. */
    public static void startForegroundService(Service service, Notification notification) {
        service.startForeground(NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_CONNECTED_DEVICE);
    }
}
