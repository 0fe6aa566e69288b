package unnamed;

/** The orientation state of one display (DisplayRegistry.states). */
public final class DisplayState {
    public final int displayId;
    public final OrientationMode mode;

    public DisplayState(int displayId, OrientationMode mode) {
        this.displayId = displayId;
        this.mode = mode;
    }
}
