package unnamed;

/**
 * The scroll behaviour handed to a top app bar surface (none here: null).
 */
public interface SurfaceContent {
}
