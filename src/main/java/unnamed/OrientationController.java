package unnamed;

/**
 * The run orientation of the app in front on the stream's virtual display: MultiModeTask 4 and 5
 * drop a pending request and go back to FOLLOW_DISPLAY, the default kind reads the mode.
 */
public final class OrientationController {
    public static final OrientationState state = new OrientationState();
}
