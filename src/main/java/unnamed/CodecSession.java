package unnamed;

import android.media.MediaCodec;
import android.view.Surface;

/** A started surface-input encoder and the input surface it was configured with. */
public final class CodecSession {
    public final MediaCodec codec;
    public final Surface inputSurface;

    public CodecSession(MediaCodec codec, Surface inputSurface) {
        this.codec = codec;
        this.inputSurface = inputSurface;
    }
}
