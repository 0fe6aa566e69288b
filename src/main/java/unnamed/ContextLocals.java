/*
 * Holds Compose's LocalContext composition local, wrapped in a LocalKey, as one shared constant.
 */
package unnamed;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/**
 * LocalContext.
 */
public abstract class ContextLocals {
    public static final LocalKey LOCAL_CONTEXT = new LocalKey(AndroidCompositionLocals_androidKt.getLocalContext());
}
