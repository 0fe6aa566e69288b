package unnamed;

/** Filled with the encoder once its constructor returned; the encoder's callbacks read it. */
public final class EncoderHolder {
    public volatile VideoEncoder value;
}
