package unnamed;

/** The snapshot system's global lock (Compose's SynchronizedObject): a plain monitor object. */
public final class AdaptiveUtils {
}
