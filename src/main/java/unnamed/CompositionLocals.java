/*
 * Holds three Compose composition locals, each wrapped once in a LocalKey when the class loads, so
 * every reader looks up the platform's own local through the same shared key.
 */
package unnamed;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/**
 * LocalContext, LocalView and LocalIndication.
 */
public abstract class CompositionLocals {
    public static final LocalKey LOCAL_CONTEXT = new LocalKey(AndroidCompositionLocals_androidKt.getLocalContext());
    public static final LocalKey LOCAL_VIEW = new LocalKey(AndroidCompositionLocals_androidKt.getLocalView());
    public static final LocalKey INDICATION = new LocalKey(androidx.compose.foundation.IndicationKt.getLocalIndication());
}
