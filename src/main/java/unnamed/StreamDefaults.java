package unnamed;

/** The default stream parameters (the service's initial streamConfig). */
public final class StreamDefaults {
    public static final StreamDefaults INSTANCE = new StreamDefaults();

    public final VideoConfig config = new VideoConfig(1280, 720, 320, 30, 4000);

    private StreamDefaults() {
    }
}
