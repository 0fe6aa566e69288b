/*
 * Wraps one okhttp3 WebSocket; send, close and cancel pass straight through to it.
 */
package unnamed;

import okhttp3.WebSocket;

/**
 * The open signaling WebSocket (okhttp3.WebSocket) of one connection attempt.
 */
public final class SignalingSocket implements WebSocketSession {
    public final WebSocket webSocket;

    public SignalingSocket(WebSocket webSocket) {
        this.webSocket = webSocket;
    }

    public boolean send(String text) {
        // OkHttp returns false and drops the frame once the socket is closing or closed, or its
        // outgoing queue is full.
        return webSocket.send(text);
    }

    @Override
    public boolean close(int code, String reason) {
        return webSocket.close(code, reason);
    }

    public void cancel() {
        webSocket.cancel();
    }
}
