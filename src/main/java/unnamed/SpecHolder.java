package unnamed;

/**
 * The animation spec an AnimationState was started with (only shown in its toString).
 */
public interface SpecHolder {
}
