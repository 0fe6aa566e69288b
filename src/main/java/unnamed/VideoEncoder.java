/*
 * Sets up an H.264 encoder fed through an input Surface, with callbacks going to a
 * VideoEncoderCallback built on this instance. The constructor first tries a format with realtime
 * hints and, if codec setup throws, retries once without them; a second failure escapes the
 * constructor. release() tears everything down at most once.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.util.Log;
import android.view.Surface;

import java.util.concurrent.atomic.AtomicBoolean;

public final class VideoEncoder {
	public final int width;
	public final int height;
	public final int frameRate;
	public final int bitrateKbps;
	public final MediaCodec codec;
	public final Surface inputSurface;
	public final AtomicBoolean released;
	public final EncoderListener sourceCallback;
	public final EncoderListener outputCallback;

	public VideoEncoder(int width, int height, int frameRate, int bitrateKbps, EncoderListener sourceCallback, EncoderListener outputCallback) {
		this.width = width;
		this.height = height;
		this.frameRate = frameRate;
		this.bitrateKbps = bitrateKbps;
		this.sourceCallback = sourceCallback;
		this.outputCallback = outputCallback;
		this.released = new AtomicBoolean(false);
		CodecSession handle;
		try {
			handle = this.createCodec(this.buildFormat(true));
		} catch (Exception e) {
			Log.w("FenmeVan", "\u5b9e\u65f6\u7f16\u7801\u63d0\u793a\u4e0d\u53d7\u652f\u6301\uff0c\u56de\u9000\u5230\u57fa\u7840\u914d\u7f6e", e);
			handle = this.createCodec(this.buildFormat(false));
		}
		this.codec = handle.codec;
		this.inputSurface = handle.inputSurface;
		StringBuilder msg = new StringBuilder("VideoEncoder started ");
		msg.append(this.width);
		msg.append("x");
		msg.append(this.height);
		msg.append(" fps=");
		msg.append(this.frameRate);
		msg.append(" bitrate=");
		msg.append(this.bitrateKbps);
		msg.append("Kbps");
		Log.i("FenmeVan", msg.toString());
	}

	public final CodecSession createCodec(MediaFormat params) {
		try {
			MediaCodec objectCodec = MediaCodec.createEncoderByType("video/avc");
			objectCodec.getClass();
			Surface surface = null;
			try {
				// The callback is registered before configure, as MediaCodec requires for
				// asynchronous mode, and the input surface is created after configure and before
				// start.
				VideoEncoderCallback vEC = new VideoEncoderCallback(this);
				objectCodec.setCallback(vEC);
				objectCodec.configure(params, null, null, 1);
				Surface created = objectCodec.createInputSurface();
				created.getClass();
				surface = created;
				objectCodec.start();
				return new CodecSession(objectCodec, surface);
			} catch (Exception e) {
				// Only a surface that was actually created is released, and each release is
				// isolated so that a failure there cannot replace the original exception e.
				if (surface != null) {
					try {
						surface.release();
					} catch (Throwable ignored) {
					}
				}
				try {
					objectCodec.release();
				} catch (Throwable ignored) {
				}
				throw e;
			}
		} catch (Throwable th) {
			throw rethrow(th);
		}
	}

	public final MediaFormat buildFormat(boolean isRealtime) {
		MediaFormat format = MediaFormat.createVideoFormat("video/avc", this.width, this.height);
		format.setInteger("color-format", 2130708361);
		// The bitrate is given in kbps and converted to bits per second: 4000 becomes 4,000,000.
		format.setInteger("bitrate", this.bitrateKbps * 1000);
		format.setInteger("frame-rate", this.frameRate);
		format.setInteger("i-frame-interval", 2);
		// Only the realtime attempt adds a priority and an operating rate equal to the frame rate;
		// these are the hints the fallback drops.
		if (isRealtime) {
			format.setInteger("priority", 0);
			format.setFloat("operating-rate", this.frameRate);
		}
		format.setInteger("bitrate-mode", 2);
		return format;
	}

	public final void release() {
		MediaCodec codec = this.codec;
		// compareAndSet lets exactly one caller, on any thread, run the teardown; later calls
		// return at once.
		if (!this.released.compareAndSet(false, true)) return;
		try {
			codec.stop();
		} catch (Throwable ignored) {
		}
		try {
			codec.release();
		} catch (Throwable ignored) {
		}
		try {
			this.inputSurface.release();
		} catch (Throwable ignored) {
		}
		Log.i("FenmeVan", "VideoEncoder released");
	}

	// rethrows a checked exception without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is erased at runtime, so the original throwable is thrown as is while the
		// compiler treats it as unchecked.
		throw (T) thrown;
	}
}
