package unnamed;

import java.net.Socket;
import java.util.List;

import okhttp3.internal.connection.RealConnection;

/**
 * A pooled connection of the signaling client as the service evicts it: OkHttp's RealConnection,
 * its live list of calls and its socket (see PoolConnections); also the carrier of an HTTP/1
 * exchange codec, which marks it broken.
 */
public final class PooledConnection {
    public final RealConnection real;
    public final List calls;
    public final Socket socket;
    public boolean noNewExchanges;

    public PooledConnection(RealConnection real) {
        this.real = real;
        this.calls = real.getCalls();
        this.socket = real.socket();
        this.noNewExchanges = real.getNoNewExchanges();
    }

    /** A body on it broke off: the connection takes no new exchanges, in OkHttp's pool too. */
    public void markBroken() {
        synchronized (real) {
            real.setNoNewExchanges(true);
        }
        noNewExchanges = true;
    }
}
