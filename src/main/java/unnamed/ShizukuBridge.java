package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The app's end of Shizuku (rikka's Shizuku client): the server's binder once Shizuku has handed
 * it over, and the permission calls. binder stays null while Shizuku is not running.
 */
public abstract class ShizukuBridge {
    public static volatile IBinder binder;

    /** Called when the Shizuku server sends its binder (or null when it goes away). */
    public static void onBinderReceived(IBinder received) {
        binder = received;
    }

    /** 0 (PERMISSION_GRANTED) when this app may use Shizuku, else -1. */
    public static int checkPermission() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(ShizukuServiceStub.DESCRIPTOR);
            requireBinder().transact(ShizukuServiceStub.TRANSACTION_checkSelfPermission, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0 ? 0 : -1;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /** Asks Shizuku to show its permission dialog; the answer comes back to requestCode's listener. */
    public static void requestPermission(int requestCode) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(ShizukuServiceStub.DESCRIPTOR);
            data.writeInt(requestCode);
            requireBinder().transact(ShizukuServiceStub.TRANSACTION_requestPermission, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    private static IBinder requireBinder() {
        IBinder current = binder;
        if (current == null) {
            throw new IllegalStateException("binder haven't been received");
        }
        return current;
    }
}
