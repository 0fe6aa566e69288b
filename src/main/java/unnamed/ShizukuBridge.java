package unnamed;

import android.os.IBinder;
import android.os.RemoteException;

import rikka.shizuku.Shizuku;

/**
 * The app's end of Shizuku, handed on to Shizuku's API (rikka.shizuku.Shizuku): the server's
 * binder once the Shizuku app has sent it, and the permission calls. binder stays null while
 * Shizuku is not running.
 */
public abstract class ShizukuBridge {
    public static volatile IBinder binder;

    /** Called when the Shizuku app sends its server's binder (or null when it goes away). */
    public static void onBinderReceived(IBinder received) {
        Shizuku.onBinderReceived(received, AppContext.get().getPackageName());
        binder = received;
    }

    /** 0 (PERMISSION_GRANTED) when this app may use Shizuku, else -1. */
    public static int checkPermission() throws RemoteException {
        requireBinder();
        return Shizuku.checkSelfPermission();
    }

    /** Asks Shizuku to show its permission dialog; the answer comes back to requestCode's listener. */
    public static void requestPermission(int requestCode) throws RemoteException {
        requireBinder();
        Shizuku.requestPermission(requestCode);
    }

    private static IBinder requireBinder() {
        IBinder current = binder;
        if (current == null) {
            throw new IllegalStateException("binder haven't been received");
        }
        return current;
    }
}
