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

    /**
     * LocalViewModelStoreOwner.current as the library answers it: the provided owner, else the
     * owner of the composition's view tree (the activity that set the content); null if neither.
     */
    public static androidx.lifecycle.ViewModelStoreOwner owner(Composer composer) {
        Object owner = LOCAL.read((xe0) composer);
        if (owner instanceof androidx.lifecycle.ViewModelStoreOwner) {
            return (androidx.lifecycle.ViewModelStoreOwner) owner;
        }
        android.view.View view = (android.view.View) composer.j(
            androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalView());
        return androidx.lifecycle.ViewTreeViewModelStoreOwner.get(view);
    }
}
