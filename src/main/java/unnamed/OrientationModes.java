package unnamed;

/**
 * The holder of the OrientationController instance that the resize replay reads its mode through
 * (MultiModeTask 7, "activeOrientationMode").
 */
public abstract class OrientationModes {
    public static final OrientationController INSTANCE = new OrientationController();
}
