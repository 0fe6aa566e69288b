package unnamed;

/** A pointer change as the filters read it: its pointer type (2 is a mouse). */
public final class PointerInputChange {
    public int type;
}
