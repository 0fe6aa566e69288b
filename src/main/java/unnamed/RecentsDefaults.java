/*
 * Holds one shared ComposableWrapper built with the default snapshot policy.
 */
package unnamed;

public abstract class RecentsDefaults {
    public static final ComposableWrapper DEFAULT_OPTIONS = new ComposableWrapper(-1759434350, SnapshotPolicy.DEFAULT, false);
}
