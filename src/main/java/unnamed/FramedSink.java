package unnamed;

/** An HTTP/2 stream's outgoing side as its body source reads it: closed by the caller, or finished with its last frame. */
public final class FramedSink {
    public boolean closed;
    public boolean finished;
}
