package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * No creation extras.
 */
public abstract class PolicyDefaults {
    public static final Policy DEFAULT = new Policy(CreationExtras.Empty.INSTANCE);
}
