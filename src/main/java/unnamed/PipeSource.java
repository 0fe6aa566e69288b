package unnamed;

import android.os.IInterface;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

/**
 * A process started through Shizuku (moe.shizuku.server.IRemoteProcess): its stdout
 * (getOutputPipe) and stderr as pipes, waitFor and destroy.
 */
public interface PipeSource extends IInterface {
    ParcelFileDescriptor getOutputPipe() throws RemoteException;

    ParcelFileDescriptor getErrorPipe() throws RemoteException;

    int waitFor() throws RemoteException;

    void destroy() throws RemoteException;
}
