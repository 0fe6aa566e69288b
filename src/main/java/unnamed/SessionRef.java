package unnamed;

/**
 * The session a peer-connection observer reports to. The observer is created before the session's
 * constructor finishes, so it holds the session through this reference.
 */
public final class SessionRef {
    public final Object value;

    public SessionRef(Object value) {
        this.value = value;
    }
}
