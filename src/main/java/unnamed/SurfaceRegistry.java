package unnamed;

/**
 * The virtual launcher's and recents' view of the service's live virtual-surface owners (kept in
 * DisplayOwnerRegistry): which surface, if any, currently owns a display.
 */
public final class SurfaceRegistry {
    public static final SurfaceRegistry INSTANCE = new SurfaceRegistry();

    private SurfaceRegistry() {
    }

    /** The live surface on that display, or null. */
    public final EventSource lookup(int displayId) {
        return DisplayOwnerRegistry.find(displayId);
    }

    public final EventSource findById(int displayId) {
        return lookup(displayId);
    }

    /** True while this very surface (display and generation) is still the live one. */
    public final boolean isSessionActive(EventSource surface) {
        EventSource current = lookup(surface.displayId);
        return current != null && current.generation == surface.generation;
    }
}
