package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

/** Shizuku's server interface (moe.shizuku.server.IShizukuService), the calls the app makes. */
public interface ShizukuService extends IInterface {
    int getVersion() throws RemoteException;

    /** Starts cmd as a process of the Shizuku server (shell or root), in directory "/". */
    PipeSource newProcess(String[] command) throws RemoteException;
}
