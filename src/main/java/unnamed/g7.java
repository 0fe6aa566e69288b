package unnamed;

/**
 * What a pointer-tracking gesture (ScopedFlowCollector kind 0) writes: the id of the pressed
 * pointer it follows (h, -1 when none) and that pointer's position (b, a packed Offset).
 */
public final class g7 {
    public long h = -1L;
    public long b;
}
