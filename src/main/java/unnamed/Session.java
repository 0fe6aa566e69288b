package unnamed;

/** A session that owns windows: matches(handle) says the handle still belongs to it. */
public interface Session {
    boolean matches(WindowHandle handle);
}
