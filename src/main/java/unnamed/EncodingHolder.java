package unnamed;

import java.util.Base64;

/** Standard Base64 (with padding), as host authentication sends the public key and signature. */
public final class EncodingHolder {
    public static final EncodingHolder INSTANCE = new EncodingHolder();
    public static final Base64.Encoder encoder = Base64.getEncoder();

    private EncodingHolder() {
    }
}
