package unnamed;

/** Told about a session the caller holds (ActionTask's default kind). */
public interface SessionObserver {
    void notifySession(SessionHandle handle);
}
