package unnamed;

import java.util.ArrayDeque;

/**
 * Outgoing data of one WebRtcSession, guarded by lock: control messages (own 256 KiB budget),
 * and audio packets and video frames sharing one 2 MiB media budget. The drain methods of
 * WebRtcSession and the enqueue paths of LanSessionManager work on these fields directly.
 */
public final class SendBufferQueue {
    /** Media is only handed to a channel while its own buffer holds less than this. */
    public static final long CHANNEL_HIGH_WATER = 1048576L;

    public final Object lock = new Object();
    public final ArrayDeque controlQueue = new ArrayDeque();
    public final ArrayDeque videoQueue = new ArrayDeque();
    public final ArrayDeque audioQueue = new ArrayDeque();
    public final ConditionSupplier clock = ClockSource.INSTANCE;
    public boolean closed;
    public int controlBytes;
    public int mediaBytes;
    /** Video is being dropped until a keyframe is queued. */
    public boolean droppingFrames;
    /** A queued keyframe ends the drop; set until it has been sent. */
    public boolean keyframeRequested;
    /** The drop was reported (a keyframe asked for) and no keyframe went out since. */
    public boolean waitingForKeyframe;
    public KeyframeMarker pendingKeyframe;
    public long lastKeyframeTime;

    /** Callers hold lock. */
    public boolean hasRoom(long bufferedAmount) {
        return bufferedAmount < CHANNEL_HIGH_WATER;
    }

    /**
     * Drops every queued video frame. Callers hold lock. Returns how many were dropped.
     */
    public int dropFrames() {
        int dropped = 0;
        while (!videoQueue.isEmpty()) {
            ChunkedVideoFrame frame = (ChunkedVideoFrame) videoQueue.removeFirst();
            mediaBytes -= frame.totalSize();
            dropped++;
        }
        pendingKeyframe = null;
        return dropped;
    }

    /**
     * Evicts the oldest media item, audio before video. An evicted frame breaks the video until the
     * next keyframe, so video drops from then on. Callers hold lock. False when nothing was left.
     */
    public boolean evictOldest() {
        if (!audioQueue.isEmpty()) {
            byte[] packet = (byte[]) audioQueue.removeFirst();
            mediaBytes -= packet.length;
            return true;
        }
        if (!videoQueue.isEmpty()) {
            ChunkedVideoFrame frame = (ChunkedVideoFrame) videoQueue.removeFirst();
            mediaBytes -= frame.totalSize();
            KeyframeMarker pending = pendingKeyframe;
            if (pending != null && pending.frameId == frame.frameId) {
                pendingKeyframe = null;
            }
            droppingFrames = true;
            return true;
        }
        return false;
    }

    /**
     * Records a dropped frame. True for the first drop since the last keyframe, which is the one
     * reported (the service then asks the encoder for a keyframe). Callers hold lock.
     */
    public boolean markDropped() {
        if (waitingForKeyframe) {
            return false;
        }
        waitingForKeyframe = true;
        return true;
    }
}
