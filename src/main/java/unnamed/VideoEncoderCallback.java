/*
 * Handles asynchronous MediaCodec events for a VideoEncoder. Each encoded output buffer is copied,
 * passed through AnnexB.toLengthPrefixed and given to the encoder's outputCallback. When the
 * output format changes, the SPS and PPS are stripped of start codes, packed into a configuration
 * record and given to sourceCallback. Both paths first check the encoder's shared released flag
 * and return at once when it is set. Errors are only logged.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

public final class VideoEncoderCallback extends MediaCodec.Callback {
    /**
     * This is the encoder whose released flag and two callbacks every handler reads.
     */
    public final VideoEncoder this$0;

    public VideoEncoderCallback(VideoEncoder encoder) {
        super();
        this.this$0 = encoder;
    }

    @Override
    public final void onInputBufferAvailable(MediaCodec codec, int index) {
    }

    @Override
    public final void onOutputBufferAvailable(MediaCodec codec, int index, MediaCodec.BufferInfo bufferInfo) {
        Object result;
        VideoEncoder videoEncoder = this.this$0;
        // This returns before any buffer work once the encoder is released.
        if (videoEncoder.released.get()) {
            return;
        }
        try {
            try {
                ByteBuffer outputBuffer = codec.getOutputBuffer(index);
                // A null buffer or a zero size delivers nothing, but the finally block still
                // releases the index.
                if (outputBuffer != null && bufferInfo.size > 0) {
                    byte[] data = new byte[bufferInfo.size];
                    // Position and limit are narrowed to the range from offset to offset plus
                    // size, so get copies exactly size bytes; offset 0 and size 1500 copy bytes 0
                    // through 1499.
                    outputBuffer.position(bufferInfo.offset);
                    outputBuffer.limit(bufferInfo.offset + bufferInfo.size);
                    outputBuffer.get(data);
                    byte[] frame = AnnexB.toLengthPrefixed(data);
                    // The flag is checked again because release may happen during the copy and
                    // conversion, and a released encoder gets no frame.
                    if (!videoEncoder.released.get()) {
                        videoEncoder.outputCallback.g(frame);
                    }
                }
            } finally {
                // Releasing in finally returns the buffer to the codec even when the conversion or
                // the callback throws.
                codec.releaseOutputBuffer(index, false);
            }
            result = UnitObject.INSTANCE;
        } catch (Throwable th) {
            // A failure is wrapped rather than rethrown, and it is logged only while the encoder
            // is not released.
            result = new FailureResult3(th);
        }
        Throwable failure = ResultChecker.exceptionOrNull(result);
        if (failure == null || videoEncoder.released.get()) {
            return;
        }
        Log.w("FenmeVan", "VideoEncoder output failed: " + failure.getMessage());
    }

    @Override
    public final void onOutputFormatChanged(MediaCodec codec, MediaFormat format) {
        try {
            VideoEncoder videoEncoder = this.this$0;
            if (videoEncoder.released.get()) {
                return;
            }
            // csd-0 is used as the SPS and csd-1 as the PPS. A record is built only when both
            // exist; otherwise nothing is sent.
            ByteBuffer byteBuffer = format.getByteBuffer("csd-0");
            ByteBuffer byteBuffer2 = format.getByteBuffer("csd-1");
            kotlin.Pair parameterSets = null;
            if (byteBuffer != null) {
                // duplicate gives an independent position, so reading the bytes leaves the
                // format's buffer unchanged.
                ByteBuffer spsBuffer = byteBuffer.duplicate();
                int spsRemaining = spsBuffer.remaining();
                byte[] spsData = new byte[spsRemaining];
                spsBuffer.get(spsData);
                int spsStart = AnnexB.startCodeLength(0, spsData);
                // A positive start-code length is cut from the front; if it is 4, a 20-byte buffer
                // keeps its last 16 bytes.
                if (spsStart > 0) {
                    spsData = java.util.Arrays.copyOfRange(spsData, spsStart, spsRemaining);
                }
                if (byteBuffer2 != null) {
                    ByteBuffer ppsBuffer = byteBuffer2.duplicate();
                    int ppsRemaining = ppsBuffer.remaining();
                    byte[] ppsData = new byte[ppsRemaining];
                    ppsBuffer.get(ppsData);
                    int ppsStart = AnnexB.startCodeLength(0, ppsData);
                    byte[] ppsStripped = ppsStart > 0 ? java.util.Arrays.copyOfRange(ppsData, ppsStart, ppsRemaining) : ppsData;
                    parameterSets = new kotlin.Pair(spsData, ppsStripped);
                }
            }
            if (parameterSets != null) {
                EncoderListener configCallback = videoEncoder.sourceCallback;
                byte[] sps = (byte[]) parameterSets.getFirst();
                byte[] pps = (byte[]) parameterSets.getSecond();
                // SPS bytes 1 to 3 are copied, so shorter data throws, and the outer catch passes
                // that exception out of the callback.
                if (sps.length >= 4) {
                    // AVC decoder configuration record: profile and level from the SPS,
                    // 4-byte NAL length fields, then one SPS and one PPS, each with a 16-bit length
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    stream.write(1);
                    stream.write(sps[1]);
                    stream.write(sps[2]);
                    stream.write(sps[3]);
                    // 255 sets six reserved bits and stores 3 in the low two bits, giving lengths
                    // of 3 + 1 = 4 bytes. 225 sets three reserved bits and stores 1 in the low
                    // five bits, meaning one SPS.
                    stream.write(255);
                    stream.write(225);
                    int spsLength = sps.length;
                    // Each length is written big-endian in two bytes, so a length of 300 becomes
                    // 0x01 then 0x2C.
                    stream.write(spsLength >>> 8 & 0xff);
                    stream.write(spsLength & 0xff);
                    stream.write(sps);
                    stream.write(1);
                    int ppsLength = pps.length;
                    stream.write(ppsLength >>> 8 & 0xff);
                    stream.write(ppsLength & 0xff);
                    stream.write(pps);
                    byte[] record = stream.toByteArray();
                    configCallback.g(record);
                    return;
                }
                throw new IllegalArgumentException("SPS is too short");
            }
        } catch (Throwable th) {
            // sneakyThrow rethrows the same throwable without wrapping it.
            throw sneakyThrow(th);
        }
    }

    @Override
    public final void onError(MediaCodec codec, MediaCodec.CodecException e) {
        Log.e("FenmeVan", "VideoEncoder error", e);
    }

    // Rethrows any throwable unchanged, including the checked ones declared by the stream writes.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
