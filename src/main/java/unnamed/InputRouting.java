package unnamed;

/**
 * Where input from the browsers is injected: the virtual display of the current stream. The
 * stream's start sets it; teardown resets it so no input reaches a display that is going away.
 */
public abstract class InputRouting {
    private static volatile int targetDisplayId = -1;

    public static void route(int displayId) {
        targetDisplayId = displayId;
    }

    /** The display input goes to, or -1 when there is none. */
    public static int target() {
        return targetDisplayId;
    }

    public static void reset() {
        targetDisplayId = -1;
    }
}
