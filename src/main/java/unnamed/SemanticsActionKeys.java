package unnamed;

import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsPropertyKey;

/** Compose's semantics action keys that the click node sets. */
public abstract class SemanticsActionKeys {
    public static final SemanticsPropertyKey LONG_CLICK = SemanticsActions.INSTANCE.getOnLongClick();
}
