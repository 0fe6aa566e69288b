package unnamed;

import okhttp3.OkHttpClient;

/**
 * The HTTP client the signaling WebSocket runs on (okhttp3.OkHttpClient). The service shuts its
 * dispatcher down and empties its connection pool in onDestroy.
 */
public final class SignalingHttpClient {
    public static final Object defaults = new Object();

    public final OkHttpClient client;
    public final TaskDispatcher dispatcher;
    public final PoolHandle connectionPool;

    public SignalingHttpClient(HttpClientBuilder builder) {
        this.client = builder.builder.build();
        this.dispatcher = new TaskDispatcher(client.dispatcher());
        this.connectionPool = new PoolHandle(client.connectionPool());
    }
}
