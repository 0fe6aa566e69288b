package unnamed;

import android.os.IBinder;

/**
 * Shizuku's IShizukuService.Stub as the app uses it: the client proxy (ShizukuServiceProxy) of the
 * Shizuku server's binder, whose calls are numbered from the first call transaction.
 */
public abstract class ShizukuServiceStub {
    public static final int firstTransactionCode = IBinder.FIRST_CALL_TRANSACTION;

    private ShizukuServiceStub() {
    }

    /** A proxy for the server's binder; the caller casts it to ShizukuServiceProxy. Null for null. */
    public static ShizukuService asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        ShizukuServiceProxy proxy = new ShizukuServiceProxy();
        proxy.remote = binder;
        return proxy;
    }
}
