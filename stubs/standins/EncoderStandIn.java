// Stand-in for the device's H.264 video encoder behind android.media.MediaCodec, as a Robolectric
// shadow (tests and Start install it with @Config(shadows = EncoderStandIn.class)): Robolectric's
// own MediaCodec gives no input surface. This one gives a surface and, once started and while a
// display composes into that surface (DisplayManagerStandIn says so through composing), puts out
// an H.264 stream as an encoder in asynchronous surface mode does: the codec config (SPS and PPS
// for the configured size and frame rate) with the first frame, then one frame per frame interval,
// a key frame (IDR) first, every i-frame-interval and on request-sync, each about bitrate / frame
// rate bytes. Nothing is drawn or really compressed: the slices carry filler after their header.
package standins;

import android.graphics.SurfaceTexture;
import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.os.Bundle;
import android.view.Surface;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

@Implements(MediaCodec.class)
public class EncoderStandIn {
    @RealObject
    private MediaCodec codec;
    private MediaCodec.Callback callback;
    private int width;
    private int height;
    private int frameRate = 30;
    private int bitrate = 4000000;
    private int keyFrameInterval = 2;
    private Surface inputSurface;
    private final Map<Integer, ByteBuffer> outputs = new ConcurrentHashMap<>();
    private volatile boolean syncRequested;
    private volatile Thread producer;
    private volatile boolean composed;
    private static final Map<String, EncoderStandIn> BY_SURFACE = new ConcurrentHashMap<>();
    /** Frames put out so far, and how many of them were key frames. */
    public volatile int frames;
    public volatile int keyFrames;

    @Implementation
    protected void setCallback(MediaCodec.Callback callback, android.os.Handler handler) {
        this.callback = callback;
    }

    @Implementation
    protected void configure(MediaFormat format, Surface surface, MediaCrypto crypto, int flags) {
        width = format.getInteger(MediaFormat.KEY_WIDTH);
        height = format.getInteger(MediaFormat.KEY_HEIGHT);
        if (format.containsKey(MediaFormat.KEY_FRAME_RATE)) {
            frameRate = Math.max(1, format.getInteger(MediaFormat.KEY_FRAME_RATE));
        }
        if (format.containsKey(MediaFormat.KEY_BIT_RATE)) {
            bitrate = format.getInteger(MediaFormat.KEY_BIT_RATE);
        }
        if (format.containsKey(MediaFormat.KEY_I_FRAME_INTERVAL)) {
            keyFrameInterval = Math.max(1, format.getInteger(MediaFormat.KEY_I_FRAME_INTERVAL));
        }
    }

    @Implementation
    protected Surface createInputSurface() {
        inputSurface = new Surface(new SurfaceTexture(0));
        BY_SURFACE.put(name(inputSurface), this);
        return inputSurface;
    }

    @Implementation
    protected void start() {
        Thread thread = new Thread(this::produce, "encoder-standin");
        thread.setDaemon(true);
        producer = thread;
        thread.start();
    }

    @Implementation
    protected void setParameters(Bundle params) {
        if (params.containsKey(MediaCodec.PARAMETER_KEY_REQUEST_SYNC_FRAME)) {
            syncRequested = true;
        }
        if (params.containsKey(MediaCodec.PARAMETER_KEY_VIDEO_BITRATE)) {
            bitrate = params.getInt(MediaCodec.PARAMETER_KEY_VIDEO_BITRATE);
        }
    }

    @Implementation
    protected ByteBuffer getOutputBuffer(int index) {
        return outputs.get(index);
    }

    @Implementation
    protected void releaseOutputBuffer(int index, boolean render) {
        outputs.remove(index);
    }

    @Implementation
    protected void stop() {
        Thread thread = producer;
        producer = null;
        if (thread != null) {
            thread.interrupt();
        }
    }

    @Implementation
    protected void release() {
        stop();
        outputs.clear();
        if (inputSurface != null) {
            BY_SURFACE.remove(name(inputSurface));
        }
    }

    /** A display starts or stops composing frames into an encoder's input surface. */
    public static void composing(Surface surface, boolean on) {
        EncoderStandIn encoder = surface != null ? BY_SURFACE.get(name(surface)) : null;
        if (encoder != null) {
            encoder.composed = on;
        }
    }

    /** A surface's name, which stays the same in the copy a binder call hands over. */
    private static String name(Surface surface) {
        String text = surface.toString();
        int end = text.indexOf(" mNativeObject=");
        return end > 0 ? text.substring(0, end) : text;
    }

    private void produce() {
        long intervalUs = 1000000L / frameRate;
        boolean configured = false;
        for (int n = 0; producer == Thread.currentThread(); ) {
            try {
                // A frame is encoded one frame interval after it was composed.
                Thread.sleep(intervalUs / 1000);
            } catch (InterruptedException e) {
                return;
            }
            if (!composed) {
                continue;
            }
            if (!configured) {
                MediaFormat format = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, width, height);
                format.setByteBuffer("csd-0", ByteBuffer.wrap(annexB(0x67, sps())));
                format.setByteBuffer("csd-1", ByteBuffer.wrap(annexB(0x68, pps())));
                callback.onOutputFormatChanged(codec, format);
                configured = true;
            }
            boolean key = n % (frameRate * keyFrameInterval) == 0 || syncRequested;
            syncRequested = false;
            byte[] frame = annexB(key ? 0x65 : 0x41, slice(key, n));
            int index = n % 64;
            outputs.put(index, ByteBuffer.wrap(frame));
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            info.set(0, frame.length, n * intervalUs, key ? MediaCodec.BUFFER_FLAG_KEY_FRAME : 0);
            n++;
            frames = n;
            if (key) {
                keyFrames++;
            }
            callback.onOutputBufferAvailable(codec, index, info);
        }
    }

    /** Baseline-profile sequence parameter set for the size, at the level its macroblock rate needs. */
    byte[] sps() {
        int mbWidth = (width + 15) / 16;
        int mbHeight = (height + 15) / 16;
        Bits bits = new Bits();
        bits.u(8, 66).u(8, 0xC0).u(8, level(mbWidth * mbHeight, mbWidth * mbHeight * frameRate));
        bits.ue(0).ue(0).ue(2).ue(1).u(1, 0).ue(mbWidth - 1).ue(mbHeight - 1).u(1, 1).u(1, 1);
        boolean crop = mbWidth * 16 != width || mbHeight * 16 != height;
        bits.u(1, crop ? 1 : 0);
        if (crop) {
            bits.ue(0).ue((mbWidth * 16 - width) / 2).ue(0).ue((mbHeight * 16 - height) / 2);
        }
        // VUI with the timing of the frame rate only.
        bits.u(1, 1).u(1, 0).u(1, 0).u(1, 0).u(1, 0).u(1, 1).u(32, 1).u(32, 2 * frameRate).u(1, 1);
        bits.u(1, 0).u(1, 0).u(1, 0).u(1, 0);
        return bits.trailing();
    }

    static byte[] pps() {
        return new Bits().ue(0).ue(0).u(1, 0).u(1, 0).ue(0).ue(0).ue(0).u(1, 0).u(2, 0)
                .se(0).se(0).se(0).u(1, 1).u(1, 0).u(1, 0).trailing();
    }

    /** A slice header (I for a key frame, else P) followed by filler up to the frame's byte budget. */
    private byte[] slice(boolean key, int n) {
        Bits bits = new Bits().ue(0).ue(key ? 7 : 5).ue(0).u(4, n & 15);
        if (key) {
            bits.ue(0);
        }
        int budget = Math.max(64, bitrate / 8 / frameRate * (key ? 2 : 1));
        for (int i = 0; i < budget; i++) {
            bits.u(8, 0x80 | (i * 31 + n) & 0x7f);
        }
        return bits.trailing();
    }

    static int level(int frameMbs, int mbsPerSecond) {
        int[][] levels = {{99, 1485, 10}, {396, 11880, 20}, {792, 19800, 21}, {1620, 20250, 22}, {1620, 40500, 30},
                {3600, 108000, 31}, {5120, 216000, 32}, {8192, 245760, 40}, {8704, 522240, 42}, {22080, 589824, 50},
                {36864, 983040, 51}, {36864, 2073600, 52}};
        for (int[] level : levels) {
            if (frameMbs <= level[0] && mbsPerSecond <= level[1]) {
                return level[2];
            }
        }
        return 52;
    }

    /** Start code, NAL header, then the payload with emulation-prevention bytes. */
    static byte[] annexB(int header, byte[] rbsp) {
        ByteArrayOutputStream out = new ByteArrayOutputStream(rbsp.length + 16);
        out.write(0);
        out.write(0);
        out.write(0);
        out.write(1);
        out.write(header);
        int zeros = 0;
        for (byte b : rbsp) {
            if (zeros >= 2 && (b & 0xff) <= 3) {
                out.write(3);
                zeros = 0;
            }
            out.write(b);
            zeros = b == 0 ? zeros + 1 : 0;
        }
        return out.toByteArray();
    }

    /** An H.264 bit writer: fixed-width and Exp-Golomb fields. */
    static final class Bits {
        private final ByteArrayOutputStream out = new ByteArrayOutputStream();
        private int current;
        private int count;

        Bits u(int width, long value) {
            for (int i = width - 1; i >= 0; i--) {
                current = current << 1 | (int) (value >>> i & 1);
                if (++count == 8) {
                    out.write(current);
                    current = 0;
                    count = 0;
                }
            }
            return this;
        }

        Bits ue(int value) {
            int coded = value + 1;
            int length = 32 - Integer.numberOfLeadingZeros(coded);
            return u(length - 1, 0).u(length, coded);
        }

        Bits se(int value) {
            return ue(value <= 0 ? -2 * value : 2 * value - 1);
        }

        byte[] trailing() {
            u(1, 1);
            while (count != 0) {
                u(1, 0);
            }
            return out.toByteArray();
        }
    }
}
