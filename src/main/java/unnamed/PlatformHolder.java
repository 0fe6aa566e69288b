package unnamed;

/**
 * OkHttp's Platform as its HTTP/2 code logs through it: log(level, message, failure) hands on to
 * the real okhttp3.internal.platform.Platform.
 */
public class PlatformHolder {
    public static final PlatformHolder INSTANCE = new PlatformHolder();

    public void log(int level, String message, Throwable failure) {
        okhttp3.internal.platform.Platform.Companion.get().log(message, level, failure);
    }
}
