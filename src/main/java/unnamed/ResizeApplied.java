package unnamed;

/** resizeStream outcome: the new encoder and config are in place. */
public final class ResizeApplied {
    public static final ResizeApplied INSTANCE = new ResizeApplied();

    private ResizeApplied() {
    }

    @Override
    public String toString() {
        return "ResizeApplied";
    }
}
