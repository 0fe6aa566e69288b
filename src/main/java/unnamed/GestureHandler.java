package unnamed;

/**
 * Indirect-touch gestures of a compose view: a fling moves focus along the orientation's axis (1 X,
 * 2 Y) unless disabled.
 */
public final class GestureHandler {
    public final ViewHost host;
    public final int orientation;
    public boolean disabled;

    public GestureHandler(ViewHost host, int orientation) {
        this.host = host;
        this.orientation = orientation;
    }
}
