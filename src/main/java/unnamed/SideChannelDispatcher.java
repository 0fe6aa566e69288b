package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.util.Log;

/**
 * androidx's notification side channel: notifications flagged "android.support.useSideChannel" are
 * handed (message 0 on handler, a task) to the side-channel services of the device, on its own
 * thread. Binding those services needs androidx's INotificationSideChannel, which the app doesn't
 * carry (and current Android has no such services), so a task is logged and dropped; the caller
 * has already cancelled the directly posted copy only for flagged notifications.
 */
public final class SideChannelDispatcher implements Handler.Callback {
    static final String ACTION_BIND_SIDE_CHANNEL = "android.support.BIND_NOTIFICATION_SIDE_CHANNEL";

    public final Context context;
    public final HandlerThread thread;
    public final Handler handler;

    public SideChannelDispatcher(Context context) {
        this.context = context;
        this.thread = new HandlerThread("NotificationManagerCompat");
        this.thread.start();
        this.handler = new Handler(this.thread.getLooper(), this);
    }

    @Override
    public boolean handleMessage(Message message) {
        if (message.what != 0) {
            return false;
        }
        int services = this.context.getPackageManager()
                .queryIntentServices(new Intent(ACTION_BIND_SIDE_CHANNEL), 0).size();
        Log.w("NotifManCompat", "side channel task " + message.obj + " dropped; side-channel services: " + services);
        return true;
    }
}
