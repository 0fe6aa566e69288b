package unnamed;

/** resizeStream outcome: building or swapping in the new encoder failed. */
public final class ResizeFailed {
    public final Throwable error;

    public ResizeFailed(Throwable error) {
        this.error = error;
    }

    @Override
    public String toString() {
        return "ResizeFailed(error=" + error + ")";
    }
}
