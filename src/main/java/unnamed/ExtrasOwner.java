package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * An owner with default ViewModel creation extras (HasDefaultViewModelProviderFactory).
 */
public interface ExtrasOwner {
    CreationExtras defaultExtras();
}
