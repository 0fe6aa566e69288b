package unnamed;

/** The session's encoder, config and generation as resizeStream read them under the monitor. */
public final class EncoderState {
    public final VideoEncoder encoder;
    public final Object config;
    public final long generation;

    public EncoderState(VideoEncoder encoder, VideoConfig config, long generation) {
        this.encoder = encoder;
        this.config = config;
        this.generation = generation;
    }
}
