package unnamed;

public final class StreamRefusedHandler extends xn0 {
    @Override
    public final void c(go0 payload) {
        // Every payload is answered with REFUSED_STREAM and a null second argument. The payload is
        // not inspected.
        payload.c(r70.REFUSED_STREAM, null);
    }
}
