package unnamed;

import java.net.ProtocolException;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * Stand-in: OkHttp's RealWebSocket as its connect callback reaches it (the served one opens its
 * streams through an exchange OkHttp keeps internal). An upgrade response (101) opens the socket
 * for its listener; any other response, or a failure of the call, fails it: the socket is
 * cancelled and the listener told, once.
 */
public final class FailureSink {
    public final WebSocket webSocket;
    public final WebSocketListener listener;
    private boolean failed;

    public FailureSink(WebSocket webSocket, WebSocketListener listener) {
        this.webSocket = webSocket;
        this.listener = listener;
    }

    /** failWebSocket in Kotlin's default-argument form: mask 6 leaves out the response. */
    public static void deliverFailure(FailureSink sink, Exception failure, int mask) {
        sink.failWebSocket(failure, null);
    }

    public void onResponse(CallResponse upgrade) {
        Response response = upgrade.response;
        if (response.code() != 101) {
            failWebSocket(new ProtocolException("expected an HTTP 101 upgrade, got " + response.code() + " " + response.message()), response);
            response.close();
            return;
        }
        listener.onOpen(webSocket, response);
    }

    public void failWebSocket(Exception failure, Response response) {
        synchronized (this) {
            if (failed) {
                return;
            }
            failed = true;
        }
        webSocket.cancel();
        listener.onFailure(webSocket, failure, response);
    }
}
