package unnamed;

/** OkHttp's Platform companion (the current platform), as ConscryptProvider reads it. */
public final class PlatformRegistry {
    public static final PlatformRegistry INSTANCE = new PlatformRegistry();
}
