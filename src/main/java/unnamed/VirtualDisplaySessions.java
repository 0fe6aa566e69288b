package unnamed;

/** The process-wide session registry of the virtual displays. */
public abstract class VirtualDisplaySessions {
    public static final SessionRegistry REGISTRY = new SessionRegistry();

    private VirtualDisplaySessions() {
    }
}
