package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

/**
 * The ViewModelStoreOwner a view tree is tagged with (view_tree_view_model_store_owner).
 */
public interface TreeOwner extends ViewModelStoreOwner {
}
