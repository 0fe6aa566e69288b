package unnamed;

/**
 * Holder of the surface registry the recents screen checks its surface against.
 */
public abstract class VirtualSurfaces {
    public static final SurfaceRegistry registry = SurfaceRegistry.INSTANCE;
}
