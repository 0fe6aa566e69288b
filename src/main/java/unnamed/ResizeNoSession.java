package unnamed;

/** resizeStream outcome: there is no streaming session. */
public final class ResizeNoSession {
    public static final ResizeNoSession INSTANCE = new ResizeNoSession();

    private ResizeNoSession() {
    }

    @Override
    public String toString() {
        return "ResizeNoSession";
    }
}
