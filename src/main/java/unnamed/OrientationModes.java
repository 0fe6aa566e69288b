package unnamed;

/**
 * The run orientation of the app in front on the stream's virtual display: set when an app is
 * launched there (from its per-app setting), APP_DEFAULT otherwise.
 */
public final class OrientationModes {
    public static final OrientationModes INSTANCE = new OrientationModes();

    private volatile OrientationMode active = OrientationMode.APP_DEFAULT;

    private OrientationModes() {
    }

    public OrientationMode activeOrientationMode() {
        return active;
    }

    public void setActive(OrientationMode mode) {
        active = mode != null ? mode : OrientationMode.APP_DEFAULT;
    }
}
