package unnamed;

/**
 * SaveableStateHolder: renders content with the saved state kept under key.
 */
public interface ViewStateSupplier {
    void render(Object key, SnapshotOptions content, Composer composer, int changed);
}
