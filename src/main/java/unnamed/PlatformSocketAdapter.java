package unnamed;

import java.util.List;
import javax.net.ssl.SSLSocket;

/** OkHttp's SocketAdapter: a TLS provider's socket support (ALPN setup and the negotiated protocol). */
public interface PlatformSocketAdapter {
    boolean isSupported();

    boolean isConscryptSocket(SSLSocket socket);

    void configureTls(SSLSocket socket, String hostname, List protocols);

    String getSelectedProtocol(SSLSocket socket);
}
