package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

/**
 * Server side of a Shizuku remote process (IRemoteProcess.Stub): unpacks the transactions the
 * ParcelSource proxy sends and calls the PipeSource methods. A Shizuku stand-in extends it.
 */
public abstract class RemoteProcessStub extends Binder implements PipeSource {
    public static final int firstTransactionCode = IBinder.FIRST_CALL_TRANSACTION;
    public static final int TRANSACTION_getInputStream = IBinder.FIRST_CALL_TRANSACTION + 1;
    public static final int TRANSACTION_getErrorStream = IBinder.FIRST_CALL_TRANSACTION + 2;
    public static final int TRANSACTION_waitFor = IBinder.FIRST_CALL_TRANSACTION + 3;
    public static final int TRANSACTION_destroy = IBinder.FIRST_CALL_TRANSACTION + 5;

    // No attachInterface: ShizukuServiceProxy.newProcess casts a local process to ParcelSource, so
    // an in-process server must be reached through the proxy like a remote one.
    public RemoteProcessStub() {
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case TRANSACTION_getInputStream:
            case TRANSACTION_getErrorStream: {
                data.enforceInterface(ParcelSource.DESCRIPTOR);
                ParcelFileDescriptor pipe = code == TRANSACTION_getInputStream ? getOutputPipe() : getErrorPipe();
                reply.writeNoException();
                if (pipe != null) {
                    reply.writeInt(1);
                    pipe.writeToParcel(reply, 1);
                } else {
                    reply.writeInt(0);
                }
                return true;
            }
            case TRANSACTION_waitFor:
                data.enforceInterface(ParcelSource.DESCRIPTOR);
                int exitCode = waitFor();
                reply.writeNoException();
                reply.writeInt(exitCode);
                return true;
            case TRANSACTION_destroy:
                data.enforceInterface(ParcelSource.DESCRIPTOR);
                destroy();
                reply.writeNoException();
                return true;
            default:
                return super.onTransact(code, data, reply, flags);
        }
    }
}
