package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/** Android composition locals the merged screens read. */
public abstract class LocalKeys {
    public static final ProvidableCompositionLocal configuration = AndroidCompositionLocals_androidKt.getLocalConfiguration();
}
