package unnamed;

/** Shizuku can't create a trusted virtual display here (not running, not granted, or too old an API). */
public final class TrustedDisplayUnsupported implements VirtualDisplayState {
    public static final TrustedDisplayUnsupported INSTANCE = new TrustedDisplayUnsupported();

    private TrustedDisplayUnsupported() {
    }

    @Override
    public String toString() {
        return "Unsupported";
    }
}
