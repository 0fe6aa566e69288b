package unnamed;

import android.content.Context;

import com.google.zxing.client.android.InactivityTimer;

/** The scanner's inactivity timer: runs the callback (finish) after a while without a scan. */
public final class ActivityTimer {
    public final InactivityTimer timer;

    public ActivityTimer(Context context, Runnable onInactive) {
        this.timer = new InactivityTimer(context, onInactive);
    }

    public void start() {
        this.timer.start();
    }

    public void activity() {
        this.timer.activity();
    }

    public void cancel() {
        this.timer.cancel();
    }
}
