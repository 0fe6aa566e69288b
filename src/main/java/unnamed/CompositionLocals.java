package unnamed;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/**
 * LocalContext and LocalView.
 */
public abstract class CompositionLocals {
    public static final LocalKey LOCAL_CONTEXT = new LocalKey(AndroidCompositionLocals_androidKt.getLocalContext());
    public static final LocalKey LOCAL_VIEW = new LocalKey(AndroidCompositionLocals_androidKt.getLocalView());
}
