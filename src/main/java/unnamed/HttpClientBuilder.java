package unnamed;

import java.util.concurrent.TimeUnit;
import okhttp3.OkHttpClient;

/**
 * Builder of the signaling HTTP client (okhttp3.OkHttpClient.Builder), with the timeouts of a
 * long-lived WebSocket: no read timeout, OkHttp's pings every 20 s.
 */
public final class HttpClientBuilder {
    public final OkHttpClient.Builder builder;

    public HttpClientBuilder() {
        this.builder = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(0, TimeUnit.MILLISECONDS)
                .pingInterval(20, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true);
    }
}
