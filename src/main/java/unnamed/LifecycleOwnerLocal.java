/*
 * Exposes Compose's local lifecycle owner as a LocalKey whose reads are returned unconverted.
 */
package unnamed;

import androidx.lifecycle.compose.LocalLifecycleOwnerKt;

/**
 * LocalLifecycleOwner.
 */
public abstract class LifecycleOwnerLocal {
    public static final LocalKey LOCAL = new LocalKey(LocalLifecycleOwnerKt.getLocalLifecycleOwner());
}
