package unnamed;

/**
 * LocalViewModelStoreOwner (lifecycle-viewmodel-compose's, which is not bundled): the owner a
 * destination's content keeps its ViewModels in; null when none was provided.
 */
public abstract class ViewModelStoreOwnerLocal {
    public static final LocalKey LOCAL = new LocalKey(
        androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf(() -> null));

    public static SnapshotProvider current(Composer composer) {
        Object owner = LOCAL.read((xe0) composer);
        return owner instanceof SnapshotProvider ? (SnapshotProvider) owner : null;
    }
}
