package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.RejectedExecutionException;

import org.webrtc.DataChannel;

/**
 * Observer of one session data channel. Callbacks come on the WebRTC thread and only post work to
 * the session's executor. Text on "control" is a lan-datachannel-v1 message from the browser;
 * anything else arriving from the browser breaks the protocol.
 */
public final class DataChannelObserver implements DataChannel.Observer {
    /** Largest control message accepted from the browser. */
    public static final int MAX_CONTROL_MESSAGE = 65536;

    public final CaptureHost host;
    public final DataChannelWrapper channel;

    public DataChannelObserver(CaptureHost host, DataChannelWrapper channel) {
        this.host = host;
        this.channel = channel;
    }

    @Override
    public void onBufferedAmountChange(long previousAmount) {
        final WebRtcSession session = (WebRtcSession) host.owner;
        if (session.closed) {
            return;
        }
        post(session, new ConditionSupplier() {
            @Override
            public Object run() {
                drain(session);
                return UnitObject.INSTANCE;
            }
        });
    }

    @Override
    public void onStateChange() {
        final WebRtcSession session = (WebRtcSession) host.owner;
        final ChannelState state = channel.state();
        if (session.closed) {
            return;
        }
        post(session, new ConditionSupplier() {
            @Override
            public Object run() {
                if (session.closed) {
                    return UnitObject.INSTANCE;
                }
                if (state == ChannelState.OPEN) {
                    session.requestStatsIfReady();
                    drain(session);
                } else if (state == ChannelState.CLOSED) {
                    // One of the session's own channels went away under it.
                    session.failLanRejected();
                }
                return UnitObject.INSTANCE;
            }
        });
    }

    @Override
    public void onMessage(DataChannel.Buffer buffer) {
        final WebRtcSession session = (WebRtcSession) host.owner;
        ByteBuffer data = buffer.data;
        final String text;
        if ("control".equals(host.label) && !buffer.binary && data.remaining() <= MAX_CONTROL_MESSAGE) {
            byte[] bytes = new byte[data.remaining()];
            data.get(bytes);
            text = new String(bytes, StandardCharsets.UTF_8);
        } else {
            text = null;
        }
        if (session.closed) {
            return;
        }
        post(session, new ConditionSupplier() {
            @Override
            public Object run() {
                if (session.closed) {
                    return UnitObject.INSTANCE;
                }
                if (text == null) {
                    session.failProtocol();
                } else {
                    session.listener.invoke(new ClientMessage(session.params.connectionRequestId, text));
                }
                return UnitObject.INSTANCE;
            }
        });
    }

    private void drain(WebRtcSession session) {
        String label = host.label;
        if ("video".equals(label)) {
            session.drainVideo();
        } else if ("audio".equals(label)) {
            session.drainAudio();
        } else {
            session.drainControl();
        }
    }

    /**
     * Queues task on the session's executor. A callback that passed the closed check while the
     * session was closing on its executor finds the executor shut down; its work is dropped.
     */
    private static void post(WebRtcSession session, ConditionSupplier task) {
        try {
            session.executor.execute(task);
        } catch (RejectedExecutionException closing) {
        }
    }
}
