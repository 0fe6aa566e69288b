package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.ResultReceiver;
import android.os.ShellCallback;

import java.io.FileDescriptor;

/**
 * A system service's binder used with Shizuku's rights (Shizuku's ShizukuBinderWrapper): every
 * transaction is forwarded to the Shizuku server as transactRemote (call 1 of
 * IShizukuService: the target binder, code and flags, then the original data), which runs it
 * as the shell user. Everything else is asked of the original binder.
 */
public final class ServiceBinder implements IBinder {
    private static final String SHIZUKU_DESCRIPTOR = "moe.shizuku.server.IShizukuService";
    private static final int TRANSACT_REMOTE = IBinder.FIRST_CALL_TRANSACTION;

    public final IBinder original;

    public ServiceBinder(IBinder original) {
        this.original = original;
    }

    @Override
    public boolean transact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        IBinder shizuku = ShizukuBridge.binder;
        if (shizuku == null) {
            throw new IllegalStateException("binder haven't been received");
        }
        Parcel forwarded = Parcel.obtain();
        try {
            forwarded.writeInterfaceToken(SHIZUKU_DESCRIPTOR);
            forwarded.writeStrongBinder(this.original);
            forwarded.writeInt(code);
            forwarded.writeInt(flags);
            forwarded.appendFrom(data, 0, data.dataSize());
            shizuku.transact(TRANSACT_REMOTE, forwarded, reply, 0);
        } finally {
            forwarded.recycle();
        }
        return true;
    }

    @Override
    public String getInterfaceDescriptor() throws RemoteException {
        return this.original.getInterfaceDescriptor();
    }

    @Override
    public boolean pingBinder() {
        return this.original.pingBinder();
    }

    @Override
    public boolean isBinderAlive() {
        return this.original.isBinderAlive();
    }

    /** Always null, so Stub.asInterface builds a proxy whose calls come through transact. */
    @Override
    public IInterface queryLocalInterface(String descriptor) {
        return null;
    }

    @Override
    public void dump(FileDescriptor fd, String[] args) throws RemoteException {
        this.original.dump(fd, args);
    }

    @Override
    public void dumpAsync(FileDescriptor fd, String[] args) throws RemoteException {
        this.original.dumpAsync(fd, args);
    }

    @Override
    public void shellCommand(FileDescriptor in, FileDescriptor out, FileDescriptor err, String[] args, ShellCallback callback, ResultReceiver resultReceiver) throws RemoteException {
        this.original.shellCommand(in, out, err, args, callback, resultReceiver);
    }

    @Override
    public void linkToDeath(DeathRecipient recipient, int flags) throws RemoteException {
        this.original.linkToDeath(recipient, flags);
    }

    @Override
    public boolean unlinkToDeath(DeathRecipient recipient, int flags) {
        return this.original.unlinkToDeath(recipient, flags);
    }
}
