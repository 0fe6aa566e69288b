package unnamed;

import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/** OkHttp's Util as its body sources call it: the UTC zone and discarding the rest of a body. */
public abstract class IoUtils {
    public static final TimeZone UTC = okhttp3.internal.Util.UTC;

    /**
     * Reads and drops what is left of source until its end or until timeoutMillis have passed
     * (checked between reads); true when the end was reached. A failing read throws.
     */
    public static boolean discard(AbstractBodySource source, int timeoutMillis) {
        long deadline = System.nanoTime() + TimeUnit.MILLISECONDS.toNanos(timeoutMillis);
        DataBuffer skipped = new DataBuffer();
        while (System.nanoTime() - deadline < 0) {
            if (source.read(8192L, skipped) == -1L) {
                return true;
            }
            skipped.clear();
        }
        return false;
    }
}
