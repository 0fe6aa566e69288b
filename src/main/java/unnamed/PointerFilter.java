package unnamed;

/**
 * The pointer input filter of a touch interop modifier (Compose's PointerInteropFilter's
 * pointerInputFilter): it belongs to its controller, whose view and disallow-intercept state it reads.
 */
public final class PointerFilter {
    public final TouchController controller;

    public PointerFilter(TouchController controller) {
        this.controller = controller;
    }
}
