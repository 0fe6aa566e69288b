package unnamed;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Request;

/**
 * A call that can be cancelled (OkHttp's RealCall as its timeout and its async runner see it): the
 * request it sends, the client it runs on and its timer. Cleanup is cancelling it.
 */
public abstract class CallExecutor {
    public final SignalingHttpClient client;
    public final CallRequest originalRequest;
    public final CleanupAction timeout;

    protected CallExecutor(SignalingHttpClient client, Request request) {
        this.client = client;
        this.originalRequest = new CallRequest(request);
        this.timeout = new CleanupAction(this);
        this.timeout.timeout(client.client.callTimeoutMillis(), TimeUnit.MILLISECONDS);
    }

    public abstract void cancel();

    public final void cleanup() {
        cancel();
    }

    /** Sends the request through the served client and gives its response; the timer stops then. */
    public final CallResponse getResponse() throws IOException {
        try {
            return new CallResponse(client.client.newCall(originalRequest.request).execute());
        } finally {
            timeout.exit();
        }
    }

    /** The call as a log line names it, its URL redacted. */
    public static String toLoggableString(CallExecutor call) {
        return "call to " + call.originalRequest.url.redact();
    }
}
