package unnamed;

/** resizeStream outcome: the requested config equals the current one. */
public final class ResizeUnchanged {
    public static final ResizeUnchanged INSTANCE = new ResizeUnchanged();

    private ResizeUnchanged() {
    }

    @Override
    public String toString() {
        return "ResizeUnchanged";
    }
}
