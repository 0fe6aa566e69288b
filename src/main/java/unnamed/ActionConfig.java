package unnamed;

/**
 * An orientation action for a window (SwitchingFunction 26): it runs while session still matches
 * handle, attaches processor (the mode's source) to the frame and asks decisionMaker (a
 * SwitchingFunction 28 on the window) to apply FOLLOW_DISPLAY.
 */
public final class ActionConfig {
    public final Session session;
    public final WindowHandle handle;
    public final OrientationSource processor;
    public final SwitchingFunction decisionMaker;

    public ActionConfig(Session session, WindowHandle handle, OrientationSource processor, SwitchingFunction decisionMaker) {
        this.session = session;
        this.handle = handle;
        this.processor = processor;
        this.decisionMaker = decisionMaker;
    }
}
