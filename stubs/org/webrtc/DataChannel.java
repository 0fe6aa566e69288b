// Stand-in for org.webrtc.DataChannel: the native WebRTC package can't load on this JVM.
package org.webrtc;

import java.nio.ByteBuffer;

/**
 * A data channel. Its peer connection links it with its other end once the two peers are
 * connected (connect, which opens both); send then hands a copy of the message to the observer of
 * the other end, in this process.
 */
public class DataChannel {
    public static class Init {
        public boolean ordered = true;
        public int maxRetransmitTimeMs = -1;
        public int maxRetransmits = -1;
        public String protocol = "";
        public boolean negotiated;
        public int id = -1;
    }

    public static class Buffer {
        public final ByteBuffer data;
        public final boolean binary;

        public Buffer(ByteBuffer data, boolean binary) {
            this.data = data;
            this.binary = binary;
        }
    }

    public interface Observer {
        void onBufferedAmountChange(long previousAmount);

        void onStateChange();

        void onMessage(Buffer buffer);
    }

    public enum State {
        CONNECTING, OPEN, CLOSING, CLOSED
    }

    private final String label;
    final Init init;
    private volatile Observer observer;
    private volatile State state = State.CONNECTING;
    volatile DataChannel remote;
    private boolean disposed;

    public DataChannel(String label, Init init) {
        this.label = label;
        this.init = init;
    }

    public String label() {
        return label;
    }

    public void registerObserver(Observer observer) {
        this.observer = observer;
    }

    public void unregisterObserver() {
        this.observer = null;
    }

    public State state() {
        return state;
    }

    /** Messages are handed over at once, so nothing stays buffered. */
    public long bufferedAmount() {
        return 0L;
    }

    public boolean send(Buffer buffer) {
        DataChannel other = remote;
        if (disposed || state != State.OPEN || other == null) {
            return false;
        }
        ByteBuffer source = buffer.data.duplicate();
        ByteBuffer copy = ByteBuffer.allocate(source.remaining());
        copy.put(source).flip();
        Observer target = other.observer;
        if (target != null) {
            target.onMessage(new Buffer(copy, buffer.binary));
        }
        return true;
    }

    /** Links this channel with its other end and opens both. */
    void connect(DataChannel other) {
        remote = other;
        other.remote = this;
        setState(State.OPEN);
        other.setState(State.OPEN);
    }

    public void close() {
        DataChannel other = remote;
        remote = null;
        setState(State.CLOSED);
        if (other != null && other.state != State.CLOSED) {
            other.close();
        }
    }

    public void dispose() {
        if (state != State.CLOSED) {
            close();
        }
        disposed = true;
        observer = null;
    }

    private void setState(State newState) {
        if (state == newState) {
            return;
        }
        state = newState;
        Observer target = observer;
        if (target != null) {
            target.onStateChange();
        }
    }
}
