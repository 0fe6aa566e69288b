/*
 * Exposes the lifecycle library's single empty CreationExtras object as a constant.
 */
package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * CreationExtras.Empty.
 */
public abstract class EmptyExtras {
    public static final CreationExtras INSTANCE = CreationExtras.Empty.INSTANCE;
}
