package unnamed;

/**
 * Receiver of what the H.264 encoder produces: the AVC decoder configuration record (source
 * callback) or one length-prefixed access unit (output callback). Called on the codec's thread.
 */
public interface EncoderListener {
    void g(byte[] data);
}
