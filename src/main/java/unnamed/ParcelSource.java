/*
 * Client proxy for a remote process over a Binder. Each call writes the interface token into a
 * pooled Parcel, transacts on remote with a code from RemoteProcessStub, rethrows any remote
 * exception through readException, then reads the result. getOutputPipe and getErrorPipe share
 * readPipe, while waitFor and destroy build their own parcels.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

/**
 * Client side of a remote Shizuku process (IRemoteProcess proxy). Transaction codes follow the
 * order of the interface: 1 getOutputStream (stdin), 2 getInputStream (stdout), 3 getErrorStream,
 * 4 waitFor, 5 exitValue, 6 destroy.
 */
public final class ParcelSource implements PipeSource {
    public static final String DESCRIPTOR = "moe.shizuku.server.IRemoteProcess";
    /**
     * Assigned by the caller; every method transacts on it, so it must be set before any call.
     */
    public IBinder remote;

    @Override
    public IBinder asBinder() {
        return this.remote;
    }

    @Override
    public ParcelFileDescriptor getOutputPipe() throws RemoteException {
        // Fetched through the getInputStream transaction, the process's own output stream.
        return readPipe(RemoteProcessStub.TRANSACTION_getInputStream);
    }

    @Override
    public ParcelFileDescriptor getErrorPipe() throws RemoteException {
        return readPipe(RemoteProcessStub.TRANSACTION_getErrorStream);
    }

    @Override
    public int waitFor() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            this.remote.transact(RemoteProcessStub.TRANSACTION_waitFor, data, reply, 0);
            // Rethrows an exception the remote side wrote, before any result is read from the
            // reply.
            reply.readException();
            // The int that the remote waitFor returned.
            return reply.readInt();
        } finally {
            // Runs even when transact or readException throws, so both parcels always go back to
            // the pool.
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void destroy() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            this.remote.transact(RemoteProcessStub.TRANSACTION_destroy, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    private ParcelFileDescriptor readPipe(int code) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            // Flags 0 make this a synchronous call that blocks until the reply is filled.
            this.remote.transact(code, data, reply, 0);
            reply.readException();
            // AIDL writes a presence flag before a parcelable result.
            return reply.readInt() != 0 ? ParcelFileDescriptor.CREATOR.createFromParcel(reply) : null;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
