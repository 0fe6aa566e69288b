package unnamed;

/** A session and the window handle a transition plan is built for (SwitchingFunction 25). */
public final class ResourcePair {
    public final Session session;
    public final WindowHandle handle;

    public ResourcePair(Session session, WindowHandle handle) {
        this.session = session;
        this.handle = handle;
    }
}
