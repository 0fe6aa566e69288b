package unnamed;

/** OkHttp's Platform under the name the async call logs through; PlatformHolder does the work. */
public final class LogPlatform extends PlatformHolder {
    public static final LogPlatform INSTANCE = new LogPlatform();
}
