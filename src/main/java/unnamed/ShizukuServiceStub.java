package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Shizuku's IShizukuService.Stub: asInterface for clients, and the server side that unpacks the
 * transactions of ShizukuServiceProxy, ShizukuBridge and ServiceBinder (1 transactRemote,
 * 3 getVersion, 8 newProcess, 15 requestPermission, 16 checkSelfPermission). A Shizuku stand-in
 * extends it.
 */
public abstract class ShizukuServiceStub extends Binder implements ShizukuService {
    public static final String DESCRIPTOR = "moe.shizuku.server.IShizukuService";
    public static final int firstTransactionCode = IBinder.FIRST_CALL_TRANSACTION;
    /** transactRemote: a system-service call run with Shizuku's rights (see ServiceBinder). */
    public static final int TRANSACTION_transactRemote = IBinder.FIRST_CALL_TRANSACTION;
    public static final int TRANSACTION_getVersion = IBinder.FIRST_CALL_TRANSACTION + 2;
    public static final int TRANSACTION_newProcess = IBinder.FIRST_CALL_TRANSACTION + 7;
    public static final int TRANSACTION_requestPermission = IBinder.FIRST_CALL_TRANSACTION + 14;
    public static final int TRANSACTION_checkSelfPermission = IBinder.FIRST_CALL_TRANSACTION + 15;

    public ShizukuServiceStub() {
        attachInterface(this, DESCRIPTOR);
    }

    /** A proxy for a remote binder; the caller casts it to ShizukuServiceProxy. Null for null. */
    public static ShizukuService asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        ShizukuServiceProxy proxy = new ShizukuServiceProxy();
        proxy.remote = binder;
        return proxy;
    }

    /** Whether this app may use Shizuku. */
    public abstract boolean checkSelfPermission() throws RemoteException;

    /** Asks the user (through the Shizuku app) to let this app use Shizuku. */
    public abstract void requestPermission(int requestCode) throws RemoteException;

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case TRANSACTION_transactRemote: {
                data.enforceInterface(DESCRIPTOR);
                IBinder target = data.readStrongBinder();
                int targetCode = data.readInt();
                int targetFlags = data.readInt();
                Parcel forwarded = Parcel.obtain();
                try {
                    forwarded.appendFrom(data, data.dataPosition(), data.dataAvail());
                    forwarded.setDataPosition(0);
                    target.transact(targetCode, forwarded, reply, targetFlags);
                } finally {
                    forwarded.recycle();
                }
                return true;
            }
            case TRANSACTION_getVersion: {
                data.enforceInterface(DESCRIPTOR);
                int version = getVersion();
                reply.writeNoException();
                reply.writeInt(version);
                return true;
            }
            case TRANSACTION_newProcess: {
                data.enforceInterface(DESCRIPTOR);
                String[] command = data.createStringArray();
                data.createStringArray();
                data.readString();
                PipeSource process = newProcess(command);
                reply.writeNoException();
                reply.writeStrongBinder(process != null ? process.asBinder() : null);
                return true;
            }
            case TRANSACTION_requestPermission:
                data.enforceInterface(DESCRIPTOR);
                requestPermission(data.readInt());
                reply.writeNoException();
                return true;
            case TRANSACTION_checkSelfPermission: {
                data.enforceInterface(DESCRIPTOR);
                boolean granted = checkSelfPermission();
                reply.writeNoException();
                reply.writeInt(granted ? 1 : 0);
                return true;
            }
            default:
                return super.onTransact(code, data, reply, flags);
        }
    }
}
