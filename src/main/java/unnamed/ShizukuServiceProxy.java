/*
 * Client-side binder proxy for the Shizuku service interface. Each method writes the interface
 * token and its arguments into a request parcel, sends a transaction on remote, rethrows any
 * remote exception through readException and then decodes the reply. remote must be set before any
 * call.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class ShizukuServiceProxy implements ShizukuService {
    public IBinder remote;

    public final int getVersion() throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel parcel2 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("moe.shizuku.server.IShizukuService");
            // getVersion uses transaction code 3 and returns the single int in the reply.
            if (!this.remote.transact(3, parcel, parcel2, 0)) {
                int i = ShizukuServiceStub.firstTransactionCode;
            }
            parcel2.readException();
            return parcel2.readInt();
        } finally {
            parcel2.recycle();
            parcel.recycle();
        }
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    public final PipeSource newProcess(String[] command) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel parcel2 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("moe.shizuku.server.IShizukuService");
            parcel.writeStringArray(command);
            // After the command come a null string array and the string "/" as further request
            // arguments.
            parcel.writeStringArray(null);
            parcel.writeString("/");
            if (!this.remote.transact(8, parcel, parcel2, 0)) {
                int i = ShizukuServiceStub.firstTransactionCode;
            }
            parcel2.readException();
            IBinder readStrongBinder = parcel2.readStrongBinder();
            int i2 = RemoteProcessStub.firstTransactionCode;
            // A null binder yields null. A same-process binder whose local interface is a
            // PipeSource is returned directly, and any other binder is wrapped in a new
            // ParcelSource proxy.
            if (readStrongBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("moe.shizuku.server.IRemoteProcess");
            if (queryLocalInterface == null || !(queryLocalInterface instanceof PipeSource)) {
                ParcelSource parcelSource = new ParcelSource();
                parcelSource.remote = readStrongBinder;
                return parcelSource;
            }
            return (PipeSource) queryLocalInterface;
        } finally {
            parcel2.recycle();
            parcel.recycle();
        }
    }
}
