package unnamed;

/**
 * androidx.lifecycle.ViewModelStore under the name the decompiled SnapshotProvider (a
 * ViewModelStoreOwner: getSnapshot() = getViewModelStore()) returns; a real store, so
 * ViewModelProvider can keep ViewModels in it.
 */
public class SnapshotState extends androidx.lifecycle.ViewModelStore {
}
