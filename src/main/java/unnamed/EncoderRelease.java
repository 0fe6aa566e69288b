package unnamed;

/**
 * RELEASE_ENCODER: releases the video encoder made for the failed display (nothing when there is
 * none).
 */
public final class EncoderRelease implements ConditionSupplier {
    public final VideoEncoder encoder;
    public final int kind;

    public EncoderRelease(VideoEncoder encoder, int kind) {
        this.encoder = encoder;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (encoder != null) {
            encoder.release();
        }
        return UnitObject.INSTANCE;
    }
}
