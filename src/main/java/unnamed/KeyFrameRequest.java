/*
 * When run, sends the encoder's codec a request-sync-frame parameter unless the encoder is already
 * released, then returns the unit object.
 */
package unnamed;

import android.media.MediaCodec;
import android.os.Bundle;

/** Asks an encoder for a sync frame as soon as possible. */
public final class KeyFrameRequest implements ConditionSupplier {
    public final VideoEncoder encoder;
    public final int kind;

    public KeyFrameRequest(VideoEncoder encoder, int kind) {
        this.encoder = encoder;
        this.kind = kind;
    }

    @Override
    public Object run() {
        // Skips setParameters once the encoder is released, since a released codec cannot take
        // parameters.
        if (!encoder.released.get()) {
            Bundle params = new Bundle();
            params.putInt(MediaCodec.PARAMETER_KEY_REQUEST_SYNC_FRAME, 0);
            encoder.codec.setParameters(params);
        }
        return UnitObject.INSTANCE;
    }
}
