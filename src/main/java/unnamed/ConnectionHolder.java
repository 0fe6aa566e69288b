package unnamed;

/** The reader side of an HTTP/2 connection (OkHttp's Http2Connection.ReaderRunnable): the connection it reads for. */
public final class ConnectionHolder {
    public final Object connection;

    public ConnectionHolder(Object connection) {
        this.connection = connection;
    }
}
