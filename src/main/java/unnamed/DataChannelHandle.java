package unnamed;

import java.nio.ByteBuffer;

import org.webrtc.DataChannel;

/** A session channel backed by an org.webrtc DataChannel. */
public abstract class DataChannelHandle implements ChannelHandle {
    public final DataChannel channel;

    protected DataChannelHandle(DataChannel channel) {
        this.channel = channel;
    }

    @Override
    public final ChannelState state() {
        switch (channel.state()) {
            case CONNECTING:
                return ChannelState.CONNECTING;
            case OPEN:
                return ChannelState.OPEN;
            case CLOSING:
                return ChannelState.CLOSING;
            default:
                return ChannelState.CLOSED;
        }
    }

    /** False when the channel refused the message (not open, or its buffer is full). */
    public final boolean send(byte[] data, boolean binary) {
        return channel.send(new DataChannel.Buffer(ByteBuffer.wrap(data), binary));
    }

    public final void dispose() {
        channel.dispose();
    }

    /** Detaches the observer and closes and releases the channel; failures are ignored. */
    public final void close() {
        try {
            channel.unregisterObserver();
        } catch (Throwable ignored) {
        }
        try {
            channel.close();
        } catch (Throwable ignored) {
        }
        try {
            channel.dispose();
        } catch (Throwable ignored) {
        }
    }
}
