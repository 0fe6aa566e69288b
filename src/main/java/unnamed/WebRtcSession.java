/*
 * Runs one WebRTC peer session that carries control, video and audio over three named data
 * channels. Outgoing data waits in a SendBufferQueue guarded by its lock, and the drain methods
 * move it onto an open channel. Any rejected send fails the whole session. close tears everything
 * down once: timers, queue, channels, peer connection, listener notice, then the executor. reject
 * reports the failure before closing, and neither does anything once closed is set.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

import org.webrtc.PeerConnection;

public final class WebRtcSession {

    /**
     * Labels of the three channels; they key the channels map, and requestStatsIfReady requires
     * every one of them to be open.
     */
    public static final List channelNames = ArrayUtils.listOf(new String[]{"control", "video", "audio"});
    public boolean ready;
    public boolean negotiating;
    public boolean statsRequested;
    public boolean restarting;
    public WebRtcStatsSink statsCallback;
    public volatile boolean closed;
    public volatile String sessionId;
    public final SessionParams params;
    public final ServiceCommandLambda listener;
    public final ScheduledTaskRunner timer;
    public final TaskExecutor executor;
    public final SendBufferQueue sendQueue;
    /**
     * Maps a channel label to its handle. The drains look up "control", "video" and "audio" here,
     * and close disposes every entry.
     */
    public final LinkedHashMap channels;
    public final PeerConnectionWrapper peer;
    /**
     * Handle of the 15000 ms timer started in the constructor, kept so close can cancel it; it is
     * null after close.
     */
    public WebRtcStatsSink timeoutTask;

    public WebRtcSession(SessionParams params, PeerConnectionProvider provider, ServiceCommandLambda listener) {
        ScheduledTaskRunner timer = new ScheduledTaskRunner();
        TaskExecutor executor = new TaskExecutor();
        SendBufferQueue sendQueue = new SendBufferQueue();
        Iterable urls = IceServers.urls;
        this.params = params;
        this.listener = listener;
        this.timer = timer;
        this.executor = executor;
        this.sendQueue = sendQueue;
        channels = new LinkedHashMap<>();
        SessionRef events = new SessionRef(this);
        PeerConnectionFactoryHolder engine = (PeerConnectionFactoryHolder) provider;
        // Creates one ICE server per URL, with the list capacity taken from
        // collectionSizeOrDefault and 10 as the fallback.
        ArrayList<PeerConnection.IceServer> iceServers = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(urls, 10));
        for (String url : (Iterable<String>) urls) {
            iceServers.add(PeerConnection.IceServer.builder(url).createIceServer());
        }
        PeerConnection.RTCConfiguration configuration = new PeerConnection.RTCConfiguration(iceServers);
        // Gathers candidates of every transport type, once rather than continually.
        configuration.iceTransportsType = PeerConnection.IceTransportsType.ALL;
        configuration.continualGatheringPolicy = PeerConnection.ContinualGatheringPolicy.GATHER_ONCE;
        PeerConnection connection = engine.factory.createPeerConnection(configuration, new RtcPeerObserver(events));
        if (connection == null) {
            Errors.illegalState("libwebrtc \u65e0\u6cd5\u521b\u5efa PeerConnection");
            throw null;
        }
        peer = new PeerConnectionWrapper(connection);
        timeoutTask = this.timer.schedule(15000L, new SessionAction(this, 0));
    }

    public final void close(FailureReason reason) {
        // The closed flag makes teardown run at most once; later calls return at once.
        if (!closed) {
            closed = true;
            WebRtcStatsSink timeout = timeoutTask;
            if (timeout != null) {
                timeout.cancel();
            }
            WebRtcStatsSink stats = this.statsCallback;
            if (stats != null) {
                stats.cancel();
            }
            ScheduledTaskRunner closeableTimer = null;
            timeoutTask = null;
            this.statsCallback = null;
            SendBufferQueue queue = this.sendQueue;
            boolean interrupted;
            // Under the queue lock, the queue is marked closed, its three queues are emptied, and
            // its byte counters and keyframe state are reset. After this, sendText reports the
            // closed result and the drains find nothing to take.
            synchronized (queue.lock) {
                queue.closed = true;
                queue.controlQueue.clear();
                queue.videoQueue.clear();
                queue.audioQueue.clear();
                interrupted = false;
                queue.controlBytes = 0;
                queue.mediaBytes = 0;
                queue.waitingForKeyframe = false;
                queue.droppingFrames = false;
                queue.pendingKeyframe = null;
            }
            Collection handles = channels.values();
            // Each step sits in its own try, so a failing channel does not stop the other channels
            // or the rest of teardown.
            for (ChannelHandle handle : (Collection<ChannelHandle>) handles) {
                try {
                    ((DataChannelHandle) handle).channel.unregisterObserver();
                } catch (Throwable ignored) {}
                try {
                    ((DataChannelHandle) handle).dispose();
                } catch (Throwable ignored) {}
            }
            channels.clear();
            try {
                PeerConnectionWrapper wrapper = this.peer;
                PeerConnection connection = wrapper.connection;
                // The wrapper's closed flag keeps the native connection from being closed and
                // disposed twice; close comes before dispose.
                if (!wrapper.closed) {
                    wrapper.closed = true;
                    Log.i("FenmeVanRtc", "peer closed");
                    connection.close();
                    connection.dispose();
                }
            } catch (Throwable ignored) {}
            ScheduledTaskRunner runner = this.timer;
            // The timer is closed only if it implements AutoCloseable, and any failure there is
            // swallowed.
            if (runner instanceof AutoCloseable) {
                closeableTimer = runner;
            }
            if (closeableTimer != null) {
                try {
                    RenderUtils.closeQuietly(closeableTimer);
                } catch (Throwable ignored) {}
            }
            SessionParams sessionParams = this.params;
            // The listener hears of the close only after channels and peer are gone; the notice
            // carries the request id, device id and reason.
            listener.invoke(new ConnectionClosedState(sessionParams.connectionRequestId, sessionParams.deviceId, reason));
            TaskExecutor taskExecutor = this.executor;
            // An AutoCloseable executor is closed directly. An ExecutorService other than the
            // common pool is shut down and awaited. Any other type goes to
            // ExecutorChecks.unsupported.
            if (taskExecutor instanceof AutoCloseable) {
                taskExecutor.close();
            } else {
                if (!((Object) taskExecutor instanceof ExecutorService)) {
                    ExecutorChecks.unsupported();
                    return;
                }
                ExecutorService service = (ExecutorService) (Object) taskExecutor;
                if (service != ForkJoinPool.commonPool()) {
                    boolean terminated = service.isTerminated();
                    if (!terminated) {
                        service.shutdown();
                        // Waits a day at a time until the executor terminates. The first interrupt
                        // forces shutdownNow, and the thread's interrupt status is restored after
                        // the wait.
                        while (!terminated) {
                            try {
                                terminated = service.awaitTermination(1L, TimeUnit.DAYS);
                            } catch (InterruptedException e) {
                                if (!interrupted) {
                                    service.shutdownNow();
                                    interrupted = true;
                                }
                            }
                        }
                        if (interrupted) {
                            Thread.currentThread().interrupt();
                        }
                    }
                }
            }
        }
    }

    /**
     * Sends queued audio only while the audio channel exists and is OPEN and the session is open.
     * Each round reads the channel's buffered amount, then takes the first message under the lock
     * if the queue is open, hasRoom accepts that amount and a message is waiting; mediaBytes drops
     * by its length. The loop ends when nothing can be taken. A send that returns false fails the
     * session.
     */
    public final void drainAudio() {
        ChannelHandle handle = (ChannelHandle) channels.get("audio");
        if (handle != null) {
            DataChannelHandle dataChannel = (DataChannelHandle) handle;
            if (dataChannel.state() == ChannelState.OPEN && !closed) {
                byte[] nextMessage;
                do {
                    SendBufferQueue queue = this.sendQueue;
                    long bufferedAmount = dataChannel.channel.bufferedAmount();
                    synchronized (queue.lock) {
                        if (!queue.closed && queue.hasRoom(bufferedAmount) && !queue.audioQueue.isEmpty()) {
                            byte[] next = (byte[]) queue.audioQueue.removeFirst();
                            queue.mediaBytes -= next.length;
                            nextMessage = next;
                        } else {
                            nextMessage = null;
                        }
                    }
                    if (nextMessage == null) {
                        return;
                    }
                } while (dataChannel.send(nextMessage, true));
                failLanRejected();
                return;
            }
        }
    }

    /**
     * Works like drainAudio but for control messages. There is no hasRoom check, so control data
     * goes out whatever the channel's buffered amount. controlBytes is reduced instead of
     * mediaBytes, and send gets false as its second argument.
     */
    public final void drainControl() {
        ChannelHandle handle = (ChannelHandle) channels.get("control");
        if (handle != null) {
            DataChannelHandle dataChannel = (DataChannelHandle) handle;
            if (dataChannel.state() == ChannelState.OPEN && !closed) {
                byte[] nextMessage;
                do {
                    SendBufferQueue queue = this.sendQueue;
                    synchronized (queue.lock) {
                        if (!queue.closed && !queue.controlQueue.isEmpty()) {
                            byte[] next = (byte[]) queue.controlQueue.removeFirst();
                            queue.controlBytes -= next.length;
                            nextMessage = next;
                        } else {
                            nextMessage = null;
                        }
                    }
                    if (nextMessage == null) {
                        return;
                    }
                } while (dataChannel.send(nextMessage, false));
                failLanRejected();
                return;
            }
        }
    }

    /**
     * Sends whole video frames chunk by chunk, under the same open checks as drainAudio, reducing
     * mediaBytes by each frame's totalSize.
     */
    public final void drainVideo() {
        ChannelHandle handle = (ChannelHandle) channels.get("video");
        if (handle != null) {
            DataChannelHandle dataChannel = (DataChannelHandle) handle;
            if (dataChannel.state() == ChannelState.OPEN && !closed) {
                while (true) {
                    SendBufferQueue queue = this.sendQueue;
                    long bufferedAmount = dataChannel.channel.bufferedAmount();
                    ChunkedVideoFrame nextFrame;
                    synchronized (queue.lock) {
                        if (!queue.closed && queue.hasRoom(bufferedAmount) && !queue.videoQueue.isEmpty()) {
                            ChunkedVideoFrame frame = (ChunkedVideoFrame) queue.videoQueue.removeFirst();
                            queue.mediaBytes -= frame.totalSize();
                            // A requested keyframe leaving the queue becomes the one awaited
                            if (frame.keyFrame && queue.keyframeRequested) {
                                // The awaited keyframe stops frame dropping as soon as it leaves
                                // the queue.
                                queue.droppingFrames = false;
                                int frameId = frame.frameId;
                                queue.pendingKeyframe = new KeyframeMarker(frameId);
                            }
                            nextFrame = frame;
                        } else {
                            nextFrame = null;
                        }
                    }
                    if (nextFrame == null) {
                        return;
                    }
                    ArrayList chunks = nextFrame.chunks;
                    int size = chunks.size();
                    int i = 0;
                    // Chunks go out in list order; a rejected chunk fails the session and abandons
                    // the rest of the frame.
                    while (i < size) {
                        Object chunk = chunks.get(i);
                        i++;
                        if (!dataChannel.send((byte[]) chunk, true)) {
                            failLanRejected();
                            return;
                        }
                    }
                    SendBufferQueue sentQueue = this.sendQueue;
                    synchronized (sentQueue.lock) {
                        // A requested keyframe counts as delivered only if it is still the pending
                        // one once all its chunks are sent. For example, dequeuing frame 42 sets
                        // pendingKeyframe to 42; after its chunks go out, the match clears the
                        // request and waiting flags and stamps lastKeyframeTime from the queue
                        // clock.
                        if (nextFrame.keyFrame && sentQueue.keyframeRequested) {
                            KeyframeMarker pending = sentQueue.pendingKeyframe;
                            int frameId = nextFrame.frameId;
                            if (pending != null && pending.frameId == frameId) {
                                sentQueue.keyframeRequested = false;
                                sentQueue.pendingKeyframe = null;
                                sentQueue.waitingForKeyframe = false;
                                sentQueue.lastKeyframeTime = (Long) sentQueue.clock.invoke();
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Does nothing once closed. Otherwise the listener gets ConnectionFailed with the request id
     * and result before close runs, and close then sends its own closed notice.
     */
    public final void reject(final ConnectionResult result, final FailureReason reason) {
        if (this.closed) {
            return;
        }
        this.listener.dispatch(new ConnectionFailed(this.params.connectionRequestId, result));
        this.close(reason);
    }

    /**
     * failLanRejected and failProtocol report the same result and differ only in the close reason.
     */
    public final void failLanRejected() {
        this.reject(ConnectionResult.LAN_CONNECTION_REJECTED, FailureReason.LanFailure);
    }

    public final void failProtocol() {
        this.reject(ConnectionResult.LAN_CONNECTION_REJECTED, FailureReason.ProtocolError);
    }

    /**
     * Returns false at once when closed. A message joins the control queue only if it is at most
     * 65536 bytes, fewer than 64 messages are waiting, and it fits in the 262144-byte total. For
     * example, with 250000 bytes queued, a 20000-byte message is refused because only 12144 bytes
     * remain.
     */
    public final boolean sendText(final String value) {
        if (!this.closed) {
            SendBufferQueue queue = this.sendQueue;
            byte[] bytes = value.getBytes(TextEncoding.DEFAULT);
            SendResult sendResult;
            synchronized (queue.lock) {
                if (queue.closed) {
                    sendResult = SendResult.Closed;
                } else if (bytes.length <= 65536 && queue.controlQueue.size() < 64 && bytes.length <= 262144 - queue.controlBytes) {
                    queue.controlQueue.addLast(bytes);
                    queue.controlBytes += bytes.length;
                    sendResult = SendResult.Accepted;
                } else {
                    sendResult = SendResult.FatalOverflow;
                }
            }
            // Ordinal 0 schedules SessionAction code 5 and returns true only if the session is
            // still open afterwards. Ordinal 1 returns false. Ordinal 2 schedules code 6 and
            // returns false.
            int ordinal = sendResult.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal == 2) {
                        this.executor.execute(new SessionAction(this, 6));
                        return false;
                    }
                    Errors.noWhenBranchMatched();
                    return false;
                }
            } else {
                this.executor.execute(new SessionAction(this, 5));
                if (!this.closed) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Requests peer statistics at most once per session, only while negotiating and not restarting
     * or closed, and only once every name in channelNames maps to an OPEN channel.
     */
    public final void requestStatsIfReady() {
        if (!closed && !restarting && !statsRequested && negotiating) {
            List names = channelNames;
            allOpen: {
                // An empty name list counts as all open. A missing channel compares as null, which
                // is not OPEN, so the method returns without asking.
                if (names == null || !names.isEmpty()) {
                    Iterator iterator = names.iterator();
                    ChannelHandle handle;
                    do {
                        if (!iterator.hasNext()) {
                            break allOpen;
                        }
                        String name = (String) iterator.next();
                        handle = (ChannelHandle) channels.get(name);
                    } while ((handle != null ? ((DataChannelHandle) handle).state() : null) == ChannelState.OPEN);
                    return;
                }
            }
            // The flag is set before the asynchronous request so later calls do not ask again;
            // results reach an ActionConsumer with code 1 through a WebRtcStatsSink.
            statsRequested = true;
            PeerConnectionWrapper wrapper = this.peer;
            ActionConsumer consumer = new ActionConsumer(this, 1);
            wrapper.connection.getStats(new WebRtcStatsSink(consumer));
        }
    }
}
