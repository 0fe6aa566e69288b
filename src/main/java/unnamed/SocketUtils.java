package unnamed;

import java.net.Socket;

/** OkHttp's Socket.closeQuietly: closes the socket, ignoring what closing throws. */
public abstract class SocketUtils {
    public static void closeQuietly(Socket socket) {
        okhttp3.internal.Util.closeQuietly(socket);
    }
}
