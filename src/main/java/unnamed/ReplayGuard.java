package unnamed;

import java.security.SecureRandom;
import java.util.LinkedHashMap;

/**
 * Reconnect challenges issued and not yet answered, by request id (at most 128, each valid
 * 10 s). Taking one out on its first answer makes a replayed proof find nothing.
 */
public final class ReplayGuard {
    private static final SecureRandom random = new SecureRandom();

    public final Object lock = new Object();
    public final LinkedHashMap issued = new LinkedHashMap();
    public final ConditionSupplier clock = ClockSource.INSTANCE;
    /** n -> n random bytes (the challenge nonce). */
    public final Converter randomSource = new Converter() {
        @Override
        public Object invoke(Object size) {
            byte[] bytes = new byte[((Number) size).intValue()];
            random.nextBytes(bytes);
            return bytes;
        }
    };
}
