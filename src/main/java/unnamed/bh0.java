package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.ui.unit.TextUnitKt;

/** Holder of small Compose helpers under obfuscated names (sp, scroll state, vertical scroll). */
public abstract class bh0 {
    /** value.sp as a packed TextUnit. */
    public static final long p(int value) {
        return TextUnitKt.getSp(value);
    }

    /** rememberScrollState(). */
    public static final ScrollState y(xe0 composer) {
        return ScrollKt.rememberScrollState(0, composer.real, 0, 1);
    }

    /** modifier.verticalScroll(state). */
    public static final Modifier2 H(r71 modifier, ScrollState state) {
        return Modifier2.of(ScrollKt.verticalScroll(modifier.real, state, true, null, false));
    }
}
